/*
 * Zero-argument callbacks for ThreadCommentDetailActivity, picked by caseId: 0 calls reload(false)
 * and returns Unit, 1 builds a DialogHolder whose callback is the activity's ReplyFunction, and
 * any other value builds a state holder for the binding's stateLayout.
 */
package com.ralnerio;

import com.lorrorix.dialog.DialogHolder;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity;
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity$ReplyFunction;
import com.solvefen.StateController;
import kotlin.Unit;

public final class DetailActionProvider implements Function0 {
    public final int caseId;
    public final ThreadCommentDetailActivity activity;

    public DetailActionProvider(ThreadCommentDetailActivity threadCommentDetailActivity, int i) {
        this.caseId = i;
        this.activity = threadCommentDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 1 and the default branch build a new object on every invoke, so a caller that needs
        // a single instance has to keep the result itself.
        switch (this.caseId) {
            case 0:
                KProperty[] kPropertyArr = ThreadCommentDetailActivity.properties;
                this.activity.reload(false);
                return Unit.INSTANCE;
            case 1:
                KProperty[] kPropertyArr2 = ThreadCommentDetailActivity.properties;
                return new DialogHolder(this.activity, new ThreadCommentDetailActivity$ReplyFunction(this.activity));
            default:
                KProperty[] kPropertyArr3 = ThreadCommentDetailActivity.properties;
                return new StateController().createStateHolder(this.activity.getBinding().stateLayout);
        }
    }
}
