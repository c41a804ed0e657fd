/*
 * Click handler for ThreadCommentDetailActivity: case 0 finishes the activity, and any other
 * caseId calls loadData(true) on it.
 */
package com.ralnerio;

import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity;

public final class DetailCloseClickListener implements View.OnClickListener {
    public final int caseId;
    public final ThreadCommentDetailActivity activity;

    public DetailCloseClickListener(ThreadCommentDetailActivity threadCommentDetailActivity, int i) {
        this.caseId = i;
        this.activity = threadCommentDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ThreadCommentDetailActivity threadCommentDetailActivity = this.activity;
        switch (this.caseId) {
            case 0:
                KProperty[] kPropertyArr = ThreadCommentDetailActivity.properties;
                threadCommentDetailActivity.finish();
                return;
            default:
                KProperty[] kPropertyArr2 = ThreadCommentDetailActivity.properties;
                // This path passes true to loadData, while DetailActionProvider's case 0 calls
                // reload(false), so the two paths use opposite flags.
                threadCommentDetailActivity.loadData(true);
                return;
        }
    }
}
