/*
 * Resumption object for the suspending installOrDownload routine of UpdateManager. It keeps the
 * manager, a label and the last result, and on resume it calls back into that routine with itself
 * as the continuation.
 */
package com.solvefen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckUpdateContinuation extends ContinuationImpl {
    Object state0;
    Object state1;
    Object state2;
    Object state3;
    int label;
    Object result;
    final UpdateManager manager;

    public CheckUpdateContinuation(UpdateManager updateManager, Continuation<? super CheckUpdateContinuation> wv) {
        super((Continuation) wv);
        this.manager = updateManager;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering, and the call passes null and false
        // placeholders for the other arguments.
        this.label |= Integer.MIN_VALUE;
        return UpdateManager.installOrDownload(this.manager, null, null, false, this);
    }
}
