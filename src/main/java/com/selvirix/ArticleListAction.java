package com.selvirix;

import android.view.View;

import com.solrenix.film.video.ui.article.ArticleListActivity;

// Click handlers for ArticleListActivity; branch 0 = retry from the error state (loadData(true)),
// otherwise the toolbar's back (finish).
public final class ArticleListAction implements View.OnClickListener {
    public final int branch;
    public final ArticleListActivity listActivity;

    public ArticleListAction(ArticleListActivity activity, int branch) {
        this.branch = branch;
        this.listActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (branch == 0) {
            listActivity.loadData(true);
        } else {
            listActivity.finish();
        }
    }
}
