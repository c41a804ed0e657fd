/*
 * Function0 suppliers for a comment list activity, where classId chooses between building a helper
 * for the activity, clearing one of its flags, or reloading. Branches that build something return
 * the new object, and the rest return Unit.
 */
package com.pridatec.callbacks;

import kotlin.jvm.functions.Function0;
import com.solrenix.film.video.ui.comment.VodCommentsActivity;
import com.solrenix.film.video.ui.comment.VodCommentsActivity$PostCommentFunction;
import com.solrenix.film.video.ui.comment.VodCommentsActivity$ReplyCommentFunction;
import kotlin.reflect.KProperty;
import com.lorrorix.dialog.DialogHolder;
import com.lorrorix.dialog.UpdateAgentHolder;
import com.solvefen.StateController;
import kotlin.Unit;

public final class CommentsActivityProvider implements Function0 {
    public final VodCommentsActivity this$0;
    /**
     * 0 builds the post dialog holder, 1 clears isPosting, 2 clears isReplying, 3 builds the reply
     * dialog holder, 4 builds the state holder, and any other value reloads.
     */
    public final int classId;

    public CommentsActivityProvider(VodCommentsActivity vodCommentsActivity, int i) {
        this.classId = i;
        this.this$0 = vodCommentsActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VodCommentsActivity this$0 = this.this$0;
        switch (this.classId) {
            case 0:
                KProperty[] kPropertyArr = VodCommentsActivity.properties;
                // A new UpdateAgentHolder wired to this activity's PostCommentFunction is built on
                // every call, so a caller that needs one shared instance has to keep it.
                return new UpdateAgentHolder(this$0, new VodCommentsActivity$PostCommentFunction(this$0));
            case 1:
                this$0.isPosting = false;
                return unit;
            case 2:
                this$0.isReplying = false;
                return unit;
            case 3:
                KProperty[] kPropertyArr2 = VodCommentsActivity.properties;
                // Same pattern as case 0, with a DialogHolder wired to ReplyCommentFunction.
                return new DialogHolder(this$0, new VodCommentsActivity$ReplyCommentFunction(this$0));
            case 4:
                KProperty[] kPropertyArr3 = VodCommentsActivity.properties;
                // Built around the binding's contentLayout, so binding() must already be available
                // when this runs.
                return new StateController().createStateHolder(this$0.binding().contentLayout);
            default:
                KProperty[] kPropertyArr4 = VodCommentsActivity.properties;
                // Reloads with false, whereas the refresh click in CommentsClickListener passes
                // true.
                this$0.loadComments(false);
                return unit;
        }
    }
}
