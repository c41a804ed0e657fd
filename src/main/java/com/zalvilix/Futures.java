package com.zalvilix;

import java.util.concurrent.CompletableFuture;

/**
 * Utilities for constructing already-completed {@link CompletableFuture}s.
 */
public abstract class Futures {

    /**
     * Returns a {@link CompletableFuture} that is already completed (with a null result).
     *
     * @return A completed {@link CompletableFuture}.
     */
    public static CompletableFuture<Void> completedNull() {
        return CompletableFuture.completedFuture(null);
    }

    /**
     * Returns a {@link CompletableFuture} that is already completed with the value
     * {@code false}.
     *
     * @return A completed {@link CompletableFuture}.
     */
    public static CompletableFuture<Boolean> completedFalse() {
        return CompletableFuture.completedFuture(false);
    }

    /**
     * Returns a {@link CompletableFuture} that is already completed with the value
     * {@code true}.
     *
     * @return A completed {@link CompletableFuture}.
     */
    public static CompletableFuture<Boolean> completedTrue() {
        return CompletableFuture.completedFuture(true);
    }
}
