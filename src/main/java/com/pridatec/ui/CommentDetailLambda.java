/*
 * Packs three zero-argument callbacks for a VideoCommentDetailActivity into one class, picked by
 * an integer type: building the reply dialog holder, building the state holder around the
 * binding's stateLayout, or loading further comments.
 */
package com.pridatec.ui;

import com.lorrorix.dialog.DialogHolder;
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity;
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity$ReplyMethodRef;
import com.solvefen.StateController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommentDetailLambda implements Function0 {
    public final int type;
    public final VideoCommentDetailActivity activity;

    public CommentDetailLambda(VideoCommentDetailActivity videoCommentDetailActivity, int i) {
        this.type = i;
        this.activity = videoCommentDetailActivity;
    }

    @Override
    public final Object invoke() {
        VideoCommentDetailActivity this$0 = this.activity;
        // Type 0 creates a DialogHolder wired to the activity's reply method reference, type 1 a
        // state holder, and any other type calls loadComments(false) and returns Unit; the first
        // two build a fresh object on every call.
        switch (this.type) {
            case 0:
                int i = VideoCommentDetailActivity.DEFAULT_FLAG;
                return new DialogHolder(this$0, new VideoCommentDetailActivity$ReplyMethodRef(this$0));
            case 1:
                int i2 = VideoCommentDetailActivity.DEFAULT_FLAG;
                return new StateController().createStateHolder(this$0.getBinding().stateLayout);
            default:
                int i3 = VideoCommentDetailActivity.DEFAULT_FLAG;
                this$0.loadComments(false);
                return Unit.INSTANCE;
        }
    }
}
