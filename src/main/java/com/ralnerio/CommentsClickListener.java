/*
 * Click handler for ThreadCommentsActivity, chosen by caseId: 0 closes the activity, 1 calls
 * loadComments(true), and any other value shows the activity's loader as an UpdateAgentHolder.
 */
package com.ralnerio;

import android.view.View;

import com.lorrorix.dialog.UpdateAgentHolder;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity;

public final class CommentsClickListener implements View.OnClickListener {
    public final int caseId;
    public final ThreadCommentsActivity activity;

    public CommentsClickListener(ThreadCommentsActivity threadCommentsActivity, int i) {
        this.caseId = i;
        this.activity = threadCommentsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ThreadCommentsActivity threadCommentsActivity = this.activity;
        switch (this.caseId) {
            case 0:
                KProperty[] kPropertyArr = ThreadCommentsActivity.properties;
                threadCommentsActivity.finish();
                return;
            case 1:
                KProperty[] kPropertyArr2 = ThreadCommentsActivity.properties;
                threadCommentsActivity.loadComments(true);
                return;
            default:
                KProperty[] kPropertyArr3 = ThreadCommentsActivity.properties;
                ((UpdateAgentHolder) threadCommentsActivity.getLoader()).show();
                return;
        }
    }
}
