/*
 * Resumption object for the suspending VodPlayViewModel.play. It holds one saved local in L$0, the
 * step label and the last result, and on resume it calls play again with itself.
 */
package com.prinolix.popup;

import com.coroutines.ContinuationBase;
import com.suspend.CoroutineContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VodPlayContinuation extends ContinuationBase {

    Object L$0;
    int label;
    Object result;
    final VodPlayViewModel viewModel;

    public VodPlayContinuation(VodPlayViewModel vodPlayViewModel, CoroutineContinuation<? super VodPlayContinuation> continuation) {
        super(continuation);
        this.viewModel = vodPlayViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, so play can tell it apart
        // from a fresh call that passes an outer continuation.
        this.label |= Integer.MIN_VALUE;
        return VodPlayViewModel.play(this.viewModel, this);
    }
}
