/*
 * Holds the resumable state for VodPlayViewModel.loadDetailSuspend. It keeps the value it was
 * resumed with, the state label and a spilled local. On resume it re-enters that function with
 * itself as the continuation.
 */
package com.prinolix.popup;

import kotlin.coroutines.Continuation;
import com.suspend.ContinuationBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MofContinuation extends ContinuationBase {
    final VodPlayViewModel viewModel;
    Object result;
    int label;
    Object spilledValue;

    public MofContinuation(VodPlayViewModel vodPlayViewModel, Continuation<? super MofContinuation> continuation) {
        super(continuation);
        this.viewModel = vodPlayViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // 标记为恢复执行
        this.label |= Integer.MIN_VALUE;
        return VodPlayViewModel.loadDetailSuspend(viewModel, this);
    }
}
