/*
 * Bundles four zero-argument callbacks for VideoCommentsActivity behind one class, the branch
 * fixed by the type given at construction; three build helper objects and one loads further
 * comments.
 */
package com.pridatec.ui;

import com.lorrorix.dialog.DialogHolder;
import com.lorrorix.dialog.UpdateAgentHolder;
import com.solrenix.film.video.ui.review.VideoCommentsActivity;
import com.solrenix.film.video.ui.review.VideoCommentsActivity$PostCommentRef;
import com.solrenix.film.video.ui.review.VideoCommentsActivity$ReplyRef;
import com.solvefen.StateController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class CommentsActivityLambda implements Function0 {
    public final int type;
    public final VideoCommentsActivity activity;

    public CommentsActivityLambda(VideoCommentsActivity videoCommentsActivity, int i) {
        this.type = i;
        this.activity = videoCommentsActivity;
    }

    @Override
    public final Object invoke() {
        KProperty[] kPropertyArr = VideoCommentsActivity.properties;
        VideoCommentsActivity this$0 = this.activity;
        // Type 0 wraps the binding's stateLayout in a state holder, 1 calls loadComments(false)
        // and returns Unit, 2 builds an UpdateAgentHolder tied to the post-comment reference, and
        // any other value builds a DialogHolder tied to the reply reference; each building call
        // makes a new object.
        switch (this.type) {
            case 0:
                return new StateController().createStateHolder(this$0.getBinding().stateLayout);
            case 1:
                this$0.loadComments(false);
                return Unit.INSTANCE;
            case 2:
                return new UpdateAgentHolder(this$0, new VideoCommentsActivity$PostCommentRef(this$0));
            default:
                return new DialogHolder(this$0, new VideoCommentsActivity$ReplyRef(this$0));
        }
    }
}
