/*
 * Collects static one-call wrappers around CompletableFuture, CompletionStage, Executor and NIO
 * channels, so callers pass the target and one argument. Five of them complete a future
 * exceptionally with the given exception, and one completes it normally with a DNS Message.
 * awaitResult blocks for the value with a millisecond timeout. The rest attach callbacks, schedule
 * a task or bind a channel to a local address.
 */
package com.zalrorix.functional;

import com.calsato.Task;

import java.io.EOFException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SocketChannel;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.xbill.DNS.Message;
import org.xbill.DNS.WireParseException;

public abstract class FutureHelper {
    public static void failFuture(final CompletableFuture completableFuture, final Exception parseError) {
        // completeExceptionally has no effect on a future that is already done, so whichever
        // completion helper runs first decides the outcome.
        completableFuture.completeExceptionally(parseError);
    }

    public static void runOnExecutor(final Task task, final Executor ioExecutor) {
        // The future from runAsync is dropped; the task runs on ioExecutor, and any exception it
        // throws stays inside that dropped future.
        CompletableFuture.runAsync(task, ioExecutor);
    }

    public static void completeWith(final CompletableFuture completableFuture, final Message response) {
        // complete returns false and keeps the earlier outcome if the future already finished, for
        // example after a timeout failure.
        completableFuture.complete(response);
    }

    public static void failWithParseError(final CompletableFuture completableFuture, final WireParseException wireParseException) {
        completableFuture.completeExceptionally(wireParseException);
    }

    public static void failWithEof(final CompletableFuture completableFuture, final EOFException eofException) {
        completableFuture.completeExceptionally(eofException);
    }

    public static Object awaitResult(final CompletableFuture completableFuture, final long timeout) throws InterruptedException, ExecutionException, TimeoutException {
        // Waits at most timeout milliseconds; for example, 5000 waits five seconds and then throws
        // TimeoutException. An exceptional completion surfaces as ExecutionException.
        return completableFuture.get(timeout, TimeUnit.MILLISECONDS);
    }

    public static void bindDatagram(final DatagramChannel datagramChannel, final InetSocketAddress src) throws IOException {
        // Fixes the local address and port the channel uses; bind throws if the channel is already
        // bound.
        datagramChannel.bind(src);
    }

    public static void failWithTimeout(final CompletableFuture completableFuture, final TimeoutException e) {
        completableFuture.completeExceptionally(e);
    }

    public static void onComplete(final CompletableFuture completableFuture, final org.xbill.DNS.nqP callback) {
        // The stage returned by whenComplete is dropped; the callback still runs with the result
        // or the failure once the future finishes.
        completableFuture.whenComplete(callback);
    }

    public static void failWithSocketTimeout(final CompletableFuture completableFuture, final SocketTimeoutException e) {
        completableFuture.completeExceptionally(e);
    }

    public static void applyHandler(final CompletionStage completionStage, final ResponseErrorFunction responseErrorFunction) {
        // handleAsync runs the function on the stage's default asynchronous executor with the
        // result and the exception, one of which is null. The derived stage is not returned.
        completionStage.handleAsync(responseErrorFunction);
    }

    public static void bindStream(final SocketChannel socketChannel, final InetSocketAddress inetSocketAddress) throws IOException {
        socketChannel.bind(inetSocketAddress);
    }
}
