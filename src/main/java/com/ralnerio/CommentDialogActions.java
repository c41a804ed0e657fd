/*
 * Zero-argument callbacks for CommentDialog chosen by caseId: 0 finishes the content layout's
 * refresh, 1 binds the dialog layout from rootView, 2 wraps stateLayout in a state holder, and any
 * other value calls loadComments(false).
 */
package com.ralnerio;

import android.view.View;

import com.solrovan.LayoutDialogThreadCommentBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.solvefen.StateController;
import kotlin.Unit;

public final class CommentDialogActions implements Function0 {
    public final int caseId;
    public final CommentDialog holder;

    public CommentDialogActions(CommentDialog commentDialog, int i) {
        this.caseId = i;
        this.holder = commentDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                this.holder.getViewBinding().contentLayout.finishRefresh();
                return Unit.INSTANCE;
            case 1:
                View view = this.holder.rootView;
                // Throws when rootView is null, so this lazy only works once the dialog has a root
                // view.
                Intrinsics.checkNotNull(view);
                return LayoutDialogThreadCommentBinding.bind(view);
            case 2:
                return new StateController().createStateHolder(this.holder.getViewBinding().stateLayout);
            default:
                this.holder.loadComments(false);
                return Unit.INSTANCE;
        }
    }
}
