/*
 * Resumption object for UpdateRunner.installOrDownload. On resume it stores the value, sets the
 * sign bit of its label and calls that method again with null and false placeholders and itself as
 * the continuation.
 */
package com.solvefen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExecuteContinuation extends ContinuationImpl {
    int label;
    Object result;
    final UpdateRunner owner;

    public ExecuteContinuation(UpdateRunner updateRunner, Continuation<? super ExecuteContinuation> wv) {
        super((Continuation) wv);
        this.owner = updateRunner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.installOrDownload(null, null, false, this);
    }
}
