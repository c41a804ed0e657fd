/*
 * Resumption object for the suspending VodPlayViewModel.prepare. It holds one saved local in L$0,
 * the step label and the last result, and on resume it calls prepare again with itself.
 */
package com.prinolix.popup;

import com.coroutines.ContinuationBase;
import com.suspend.CoroutineContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VodPrepareContinuation extends ContinuationBase {

    Object L$0;
    int label;
    Object result;
    final VodPlayViewModel viewModel;

    public VodPrepareContinuation(VodPlayViewModel vodPlayViewModel, CoroutineContinuation<? super VodPrepareContinuation> continuation) {
        super(continuation);
        this.viewModel = vodPlayViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, so prepare can tell it
        // apart from a fresh call that passes an outer continuation.
        this.label |= Integer.MIN_VALUE;
        return VodPlayViewModel.prepare(this.viewModel, this);
    }
}
