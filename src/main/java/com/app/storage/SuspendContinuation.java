/*
 * Continuation frame for LineRepository.resolveAll: it keeps the resumed value and a state label,
 * and resuming it re-enters resolveAll with this frame.
 */
package com.app.storage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.coroutines.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationBase {
    Object L$0;
    int label;
    Object result;
    final LineRepository outer;

    public SuspendContinuation(LineRepository lineRepository, Continuation<? super SuspendContinuation> continuation) {
        super(continuation);
        this.outer = lineRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // Sets the high bit of label, the Kotlin coroutine convention for a resumed frame, then
        // re-enters resolveAll with null and this frame.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LineRepository.resolveAll(this.outer, null, this);
    }

    /** The value this frame was resumed with: the race's answer (a failure is thrown). */
    Object answer() {
        kotlin.ResultKt.throwOnFailure(this.result);
        return this.result;
    }
}
