/*
 * Each instance holds only the activity and a branch, so one class serves several buttons. The
 * choice is fixed for the listener's lifetime, and the clicked view is never read.
 */
package com.selvirix;

import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.article.ArticleCommentsActivity;
import com.lorrorix.dialog.UpdateAgentHolder;

// Click handlers for ArticleCommentsActivity; branch 0 = finish, 1 = loadData(true),
// otherwise show the UpdateAgentHolder.
public final class ArticleCommentsClickListener implements View.OnClickListener {
    public final int branch;
    public final ArticleCommentsActivity commentsActivity;

    public ArticleCommentsClickListener(ArticleCommentsActivity activity, int branch) {
        this.branch = branch;
        this.commentsActivity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (branch) {
            case 0:
                KProperty[] kPropertyArr = ArticleCommentsActivity.propertyRefs;
                commentsActivity.finish();
                return;
            case 1:
                KProperty[] kPropertyArr2 = ArticleCommentsActivity.propertyRefs;
                // Passes true, where ArticleCommentsProvider's branch 1 passes false.
                commentsActivity.loadData(true);
                return;
            default:
                KProperty[] kPropertyArr3 = ArticleCommentsActivity.propertyRefs;
                ((UpdateAgentHolder) commentsActivity.updateAgentHolder.getValue()).show();
                return;
        }
    }
}
