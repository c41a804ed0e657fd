/*
 * Routes clicks on ArticleDetailActivity's views by a branch fixed at construction. Branch 0
 * closes the screen with finish(), and every other value calls loadData(true) on the same
 * activity; the clicked view is not read.
 */
package com.selvirix;

import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.article.ArticleDetailActivity;

// Click handlers for ArticleDetailActivity; branch 0 = finish the activity, otherwise observeData(true).
public final class ArticleDetailClickListener implements View.OnClickListener {
    public final int branch;
    public final ArticleDetailActivity detailActivity;

    public ArticleDetailClickListener(ArticleDetailActivity detailActivity, int branch) {
        this.branch = branch;
        this.detailActivity = detailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (branch) {
            case 0:
                KProperty[] kPropertyArr = ArticleDetailActivity.delegatedProperties;
                this.detailActivity.finish();
                return;
            default:
                KProperty[] kPropertyArr2 = ArticleDetailActivity.delegatedProperties;
                // Any non-zero branch reloads the screen, passing true.
                this.detailActivity.loadData(true);
                return;
        }
    }
}
