package com.selvirix;

import com.c.data.XuSimpleResult;
import com.peldero.LoadMoreAdapter;
import com.solrenix.film.video.data.ArticleCommentList;
import com.solrenix.film.video.ui.article.ArticleDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Comment page results of ArticleDetailActivity: 0 = a page arrived (refresh replaces the list),
// 1 = the page failed (the footer shows the error).
public final class CommentsCallback implements Function1<Object, Unit> {
    public final boolean refresh;
    public final ArticleDetailActivity activity;
    public final int branch;

    public CommentsCallback(boolean refresh, ArticleDetailActivity activity, int branch) {
        this.refresh = refresh;
        this.activity = activity;
        this.branch = branch;
    }

    @Override
    public final Unit invoke(Object obj) {
        LoadMoreAdapter adapter = activity.getCommentAdapter();
        if (branch == 0) {
            XuSimpleResult result = (XuSimpleResult) obj;
            if (result.isSuccess()) {
                ArticleCommentList page = (ArticleCommentList) result.getData();
                com.reaction.CommentStatesKt.keepArticleCommentStates(activity, page.getItems());
                adapter.setLoadMoreEnabled(true);
                adapter.updateItems(page.getItems(), !page.getNext().isEmpty(), refresh);
                adapter.setFooterText(page.getNext());
            } else {
                adapter.setFooterError();
            }
        } else {
            adapter.setFooterError();
        }
        return Unit.INSTANCE;
    }
}
