/*
 * Click listener for the comment list activity, where classId picks the action: 0 finishes the
 * activity, 1 reloads comments with true, and any other value opens the post dialog held in
 * toolbarHolder.
 */
package com.pridatec.callbacks;

import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.comment.VodCommentsActivity;
import com.lorrorix.dialog.UpdateAgentHolder;

public final class CommentsClickListener implements View.OnClickListener {
    public final int classId;
    public final VodCommentsActivity this$0;

    public CommentsClickListener(VodCommentsActivity vodCommentsActivity, int i) {
        this.classId = i;
        this.this$0 = vodCommentsActivity;
    }

    @Override
    public final void onClick(View view) {
        VodCommentsActivity this$0 = this.this$0;
        switch (this.classId) {
            case 0:
                KProperty[] kPropertyArr = VodCommentsActivity.properties;
                this$0.finish();
                return;
            case 1:
                KProperty[] kPropertyArr2 = VodCommentsActivity.properties;
                this$0.loadComments(true);
                return;
            default:
                KProperty[] kPropertyArr3 = VodCommentsActivity.properties;
                // The isShowing check stops a repeated click from calling showDialog on a dialog
                // that is already visible.
                if (!((UpdateAgentHolder) this$0.toolbarHolder.getValue()).isShowing()) {
                    ((UpdateAgentHolder) this$0.toolbarHolder.getValue()).showDialog();
                }
                return;
        }
    }
}
