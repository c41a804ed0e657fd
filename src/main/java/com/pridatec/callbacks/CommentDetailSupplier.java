/*
 * Lazily supplies objects and actions for the comment detail activity, with one branch per index.
 * Index 0 builds the reply dialog, 1 clears the activity's reply-in-progress flag, and 2 builds a
 * page-state holder over the content layout. Every other index loads more comments without
 * refreshing.
 */
package com.pridatec.callbacks;

import com.dialog.ReplyDialog;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity;
import com.solvefen.StateController;
import kotlin.Unit;

public final class CommentDetailSupplier implements Function0 {
    public final int index;
    public final VodCommentDetailActivity activity;

    public CommentDetailSupplier(VodCommentDetailActivity vodCommentDetailActivity, int i) {
        this.index = i;
        this.activity = vodCommentDetailActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                KProperty[] propertyRefs = VodCommentDetailActivity.propertyRefs;
                // The dialog is given a ReplyInvoker bound to the same activity, so the reply it
                // submits goes back to this screen.
                return new ReplyDialog(this.activity, new VodCommentDetailActivity.ReplyInvoker(this.activity));
            case 1:
                // Returns Unit rather than a value, so this index is only useful as an action, not
                // as a lazy initializer.
                this.activity.replyInProgress = false;
                return unit;
            case 2:
                KProperty[] propertyRefs2 = VodCommentDetailActivity.propertyRefs;
                // Creates a fresh StateController on each call, so a lazy holder around this index
                // is what keeps one instance per activity.
                return new StateController().createStateHolder(this.activity.getBinding().contentLayout);
            default:
                KProperty[] propertyRefs3 = VodCommentDetailActivity.propertyRefs;
                // False means the next page is appended and the page state and ErrorCounter are
                // left alone.
                this.activity.loadComments(false);
                return unit;
        }
    }
}
