package com.selvirix;

import com.solrenix.film.video.ui.article.ArticleCommentDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The retry the article comment detail's error state offers after a failed load (kinds 1 and 4,
 * a failed request and a failed refresh): loads the comment and its replies again from the first page.
 */
public final class ArticleCommentDetailRetryAction implements Function1 {
    public final ArticleCommentDetailActivity activity;
    public final int kind;

    public ArticleCommentDetailRetryAction(ArticleCommentDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.loadData(true);
        return Unit.INSTANCE;
    }
}
