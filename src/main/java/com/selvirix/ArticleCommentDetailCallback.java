/*
 * Handles the answers to loading a comment's detail page and its reply pages for
 * ArticleCommentDetailActivity, with the branch fixed at construction choosing what invoke does.
 * Branch 0 takes a XuSimpleResult of ArticleCommentDetail. It updates the toolbar state holder on
 * a refresh, binds the comment into the detail view and feeds the first replies to the reply
 * adapter. Branch 1 takes a Throwable and installs a retry action, and any other branch takes a
 * XuSimplePage of further replies. The captured isRefresh flag decides whether the shared
 * ErrorCounter.count is reset or incremented, and it is passed on to the adapter's updateItems.
 */
package com.selvirix;

import kotlin.Unit;
import kotlin.reflect.KProperty;
import com.velvinia.vod.databinding.ArticleCommentBindingBase;
import com.c.data.XuSimplePage;
import com.c.data.XuSimpleResult;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentDetail;
import com.solrenix.film.video.data.ArticleCommentItem;
import com.solrenix.film.video.ui.article.ArticleCommentDetailActivity;
import com.solrenix.film.video.ui.article.CommentDetailView;
import com.peldero.LoadMoreAdapter;
import com.http.ErrorCounter;
import com.strings.StringConcat;
import com.app.storage.AppUtils;
import com.dortara.ActionLambda;
import com.statelayout.StateHolder;
import com.ext.ViewExt;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

// Callbacks for ArticleCommentDetailActivity; branch 0 = comment detail result, 1 = detail load
// error, otherwise a page of replies. `isRefresh` is the captured flag.
public final class ArticleCommentDetailCallback implements Function1 {
    /**
     * Selects which of the three paths invoke runs; the two-argument constructor fixes it at 2,
     * which matches no case label and so reaches the reply-page default branch.
     */
    public final int branch;
    public final ArticleCommentDetailActivity detailActivity;
    /**
     * True when the request being answered was a refresh. It gates the toolbar state changes and
     * the ErrorCounter updates, and it is forwarded as the last argument of updateItems.
     */
    public final boolean isRefresh;

    /**
     * Builds the reply-page callback: with branch 2, invoke casts its argument to XuSimplePage.
     */
    public ArticleCommentDetailCallback(ArticleCommentDetailActivity detailActivity, boolean isRefresh) {
        this.branch = 2;
        this.detailActivity = detailActivity;
        this.isRefresh = isRefresh;
    }

    /**
     * Used for branches 0 and 1; any other value behaves like the two-argument constructor.
     */
    public ArticleCommentDetailCallback(boolean isRefresh, ArticleCommentDetailActivity detailActivity, int branch) {
        this.branch = branch;
        this.isRefresh = isRefresh;
        this.detailActivity = detailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.isRefresh;
        boolean z1 = false;
        ArticleCommentDetailActivity detailActivity = this.detailActivity;
        switch (branch) {
            case 0: {
                XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
                ArticleCommentDetailActivity articleCommentDetailActivity = detailActivity;
                KProperty[] kPropertyArr = ArticleCommentDetailActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                // Only a refresh touches the page-level state. Success shows the content, and
                // failure shows the error view and installs a retry action built with selector 4.
                if (z) {
                    // The reset runs before the success check, so a refresh that returns a failure
                    // result still clears the counter; only the Throwable branch increments it.
                    ErrorCounter.count = 0;
                    if (xuSimpleResult.isSuccess()) {
                        ((StateHolder) articleCommentDetailActivity.toolbarHolder.getValue()).showContent();
                    } else {
                        ((StateHolder) articleCommentDetailActivity.toolbarHolder.getValue()).showError();
                        articleCommentDetailActivity.setRetryAction(new ArticleCommentDetailRetryAction(articleCommentDetailActivity, 4));
                    }
                }
                // A failure result on a non-refresh load changes nothing at all.
                if (xuSimpleResult.isSuccess()) {
                    // Load-more is re-enabled on every successful response, refresh or not.
                    articleCommentDetailActivity.replyAdapter.setLoadMoreEnabled(true);
                    CommentDetailView commentDetailView = articleCommentDetailActivity.getBinding().detailView;
                    ArticleCommentItem comment = ((ArticleCommentDetail) xuSimpleResult.getData()).getComment();
                    Intrinsics.checkNotNullParameter(comment, "item");
                    ArticleCommentBindingBase viewArticleBinding = commentDetailView.binding;
                    viewArticleBinding.setArticleComment(comment);
                    viewArticleBinding.likeView.setSelected(comment.getHasLike());
                    // The title changes only when there are replies. With getReplyCount() 3 the
                    // string resource is formatted with the single argument 3, while 0 leaves the
                    // current title in place.
                    if (((ArticleCommentDetail) xuSimpleResult.getData()).getComment().getReplyCount() > 0) {
                        String stringRes = AppUtils.getStringRes(articleCommentDetailActivity, R.string.common_comment_reply_count);
                        Object[] objArr = {Integer.valueOf(((ArticleCommentDetail) xuSimpleResult.getData()).getComment().getReplyCount())};
                        articleCommentDetailActivity.getBinding().toolbar.setTitle(String.format(stringRes, Arrays.copyOf(objArr, 1)));
                    }
                    // An empty article id skips the follow-up. For id "42", the url
                    // "article/detail?articleId=42" goes to an ActionLambda posted on the root
                    // view after 1000 ms.
                    if (((ArticleCommentDetail) xuSimpleResult.getData()).getArticle().getId().length() > 0) {
                        String url = StringConcat.concat("article/detail?articleId=", ((ArticleCommentDetail) xuSimpleResult.getData()).getArticle().getId());
                        ViewExt.postDelayed(articleCommentDetailActivity.getBinding().rootView, 1000L, new ActionLambda(articleCommentDetailActivity, url, 4));
                    }
                    // The next cursor drives both the footer text and the has-more flag. A
                    // non-empty next such as "p2" passes true to updateItems, and an empty one
                    // passes false.
                    String next = ((ArticleCommentDetail) xuSimpleResult.getData()).getNext();
                    LoadMoreAdapter loadMoreAdapter = articleCommentDetailActivity.replyAdapter;
                    loadMoreAdapter.setFooterText(next);
                    loadMoreAdapter.updateItems(((ArticleCommentDetail) xuSimpleResult.getData()).getReplies(), ((ArticleCommentDetail) xuSimpleResult.getData()).getNext().length() > 0 ? true : z1, z);
                    // Reply states are refreshed from the same replies list that was just handed
                    // to the adapter.
                    articleCommentDetailActivity.updateReplyStates(((ArticleCommentDetail) xuSimpleResult.getData()).getReplies());
                }
                return unit;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                ArticleCommentDetailActivity articleCommentDetailActivity2 = detailActivity;
                KProperty[] kPropertyArr2 = ArticleCommentDetailActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(th, "it");
                // On a refresh the shared ErrorCounter.count goes up by one, the counterpart of
                // the reset in branch 0, and the toolbar state holder shows its error view.
                if (z) {
                    ErrorCounter.count++;
                    ((StateHolder) articleCommentDetailActivity2.toolbarHolder.getValue()).showError();
                }
                // The retry action, built with selector 1, is installed for every error, whether
                // or not it was a refresh.
                articleCommentDetailActivity2.setRetryAction(new ArticleCommentDetailRetryAction(articleCommentDetailActivity2, 1));
                return unit;
            }
            default: {
                // Further reply pages touch no page state and ignore failed results. The same
                // next-cursor rule as branch 0 decides the has-more flag.
                XuSimplePage xuSimplePage = (XuSimplePage) obj;
                ArticleCommentDetailActivity articleCommentDetailActivity3 = detailActivity;
                KProperty[] kPropertyArr3 = ArticleCommentDetailActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(xuSimplePage, "it");
                if (xuSimplePage.isSuccess()) {
                    articleCommentDetailActivity3.replyAdapter.setLoadMoreEnabled(true);
                    String next2 = xuSimplePage.getData().getNext();
                    LoadMoreAdapter loadMoreAdapter2 = articleCommentDetailActivity3.replyAdapter;
                    loadMoreAdapter2.setFooterText(next2);
                    loadMoreAdapter2.updateItems(xuSimplePage.getData().getItems(), xuSimplePage.getData().getNext().length() > 0 ? true : false, z);
                    articleCommentDetailActivity3.updateReplyStates(xuSimplePage.getData().getItems());
                }
                return unit;
            }
        }
    }
}
