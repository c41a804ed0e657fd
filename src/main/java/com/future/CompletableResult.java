package com.future;

import java.util.concurrent.CompletableFuture;

/** A result completed later by a value or an error: Java's CompletableFuture. */
public class CompletableResult<T> extends CompletableFuture<T> {
}
