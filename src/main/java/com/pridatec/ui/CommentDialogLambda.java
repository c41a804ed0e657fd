package com.pridatec.ui;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvefen.StateController;
import com.velvinia.vod.databinding.ListPageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred work of the video comment sheet: kind 0 ends the pull-to-refresh once a load is over,
 * 1 binds the sheet's views, 2 builds the state holder over its state layout, 3 loads the next
 * page; as a refresh listener (kind 5) a pull reloads from the first page.
 */
public final class CommentDialogLambda implements Function0, OnRefreshListener {
    public final int kind;
    public final CommentDialog dialog;

    public CommentDialogLambda(CommentDialog commentDialog, int i) {
        this.kind = i;
        this.dialog = commentDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.dialog.getBinding().refreshLayout.finishRefresh();
                return Unit.INSTANCE;
            case 1:
                return ListPageBinding.bind(this.dialog.rootView);
            case 2:
                return new StateController().createStateHolder(this.dialog.getBinding().stateLayout);
            default:
                // False means append the next page to the list.
                this.dialog.loadComments(false);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.dialog.loadComments(true);
    }
}
