/*
 * Continuation object for VodPlayViewModel.loadEpisodePlaySuspend. When resumed, it stores the
 * value it was given and calls that suspend function again with itself, so the function can read
 * label and result and go on from where it suspended.
 */
package com.prinolix.popup;

import com.coroutineimpl.ContinuationBase;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendContinuation extends ContinuationBase {
    /**
     * Resume point used by loadEpisodePlaySuspend; the sign bit set in invokeSuspend is combined
     * with the state number held in the lower bits.
     */
    int label;
    Object result;
    final VodPlayViewModel viewModel;
    Object spilledValue;

    public SuspendContinuation(VodPlayViewModel vodPlayViewModel, Continuation<? super SuspendContinuation> continuation) {
        super(continuation);
        this.viewModel = vodPlayViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object value) {
        // result must be stored before the call, because the resumed function reads it from this
        // object.
        this.result = value;
        // the sign bit marks this continuation as being resumed
        this.label |= 0x80000000;
        return this.viewModel.loadEpisodePlaySuspend(this);
    }
}
