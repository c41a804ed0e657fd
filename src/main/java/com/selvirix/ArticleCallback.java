/*
 * Handles ArticleDetailActivity's results and events in one callback, with the branch fixed at
 * construction. What obj is depends on the branch: a list or detail result, a post result, a
 * Throwable, an ArticleDetail, or nothing. Successes fill views or write the loaded detail to the
 * view model, and posts or a shown article are followed by loadDetail(true). Failures show a
 * toast, the presenter's error view, or the server's TipAction. Every branch returns Unit.
 */
package com.selvirix;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.DialogFragment;
import com.adapter.ItemAdapterKt;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleDetail;
import com.solrenix.film.video.ui.article.ArticleDetailActivity;
import com.tip.TipActionHandler;
import com.toast.ToastUtils;
import com.velvinia.vod.databinding.ArticleDetailBinding;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Results and events of ArticleDetailActivity: 0 = recommended articles, 1/5 = posting a
// comment/reply failed, 4/11 = a reply/comment was posted, 6 = tap on the comment bar, 7 = the
// article is shown, 8 = a reply changed (comments reload), 9/10 = the article loaded/failed.
public final class ArticleCallback implements Function1<Object, Unit> {
    public final ArticleDetailActivity activity;
    public final int branch;

    public ArticleCallback(ArticleDetailActivity activity, int branch) {
        this.activity = activity;
        this.branch = branch;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The binding is read once for all branches, though only branches 0 and 7 use it.
        ArticleDetailBinding binding = activity.getBinding();
        switch (branch) {
            case 0: {
                XuSimpleResult result = (XuSimpleResult) obj;
                // A failed result counts as no articles: setItems gets null and the heading and
                // list both hide. A success with an empty list hides them the same way.
                List articles = result.isSuccess() ? (List) result.getData() : null;
                boolean shown = articles != null && !articles.isEmpty();
                ItemAdapterKt.setItems(activity.getArticleAdapter(), articles);
                binding.txtArticle.setVisibility(shown ? View.VISIBLE : View.GONE);
                binding.listArticle.setVisibility(shown ? View.VISIBLE : View.GONE);
                break;
            }
            case 1:
            case 5:
            case 10:
                // Only a failed article load (10) also switches the presenter to its error view.
                // All three branches toast the throwable's message.
                if (branch == 10) {
                    activity.getPresenter().showError();
                }
                ToastUtils.show(activity, ((Throwable) obj).getMessage(), 0);
                break;
            case 4:
            case 11: {
                XuSimpleNullResult result = (XuSimpleNullResult) obj;
                TipAction action = result.getAction();
                // A TipAction from the server replaces the toast, but the reload below still runs
                // when the result is a success.
                if (action != null) {
                    TipActionHandler.handle(activity, action);
                } else if (result.isSuccess()) {
                    // Branch 4 is a posted reply and 11 a posted comment, each with its own
                    // success text.
                    ToastUtils.show(activity, branch == 4 ? R.string.common_comment_toast_reply_success
                            : R.string.common_comment_toast_review_success, 0);
                } else {
                    ToastUtils.show(activity, result.getMessage(), 0);
                }
                // The reload depends only on success, not on whether a TipAction or a toast was
                // shown.
                if (result.isSuccess()) {
                    activity.loadDetail(true);
                }
                break;
            }
            // The activity's loading view is cast to a DialogFragment and shown under the tag
            // "comment".
            case 6:
                ((DialogFragment) activity.getLoadingView()).show(activity.getSupportFragmentManager(), "comment");
                break;
            case 7: {
                ArticleDetail detail = (ArticleDetail) obj;
                binding.txtTitle.setText(detail.getTitle());
                binding.txtDatetime.setText(detail.getDatetime());
                binding.txtDesc.setText(detail.getDesc());
                binding.txtContact.setText(detail.getContact());
                boolean hasVods = !detail.getVods().isEmpty();
                binding.txtVod.setVisibility(hasVods ? View.VISIBLE : View.GONE);
                binding.listVod.setVisibility(hasVods ? View.VISIBLE : View.GONE);
                ItemAdapterKt.setItems(activity.getVodAdapter(), detail.getVods());
                // The page's own web view takes the place the layout keeps for it.
                WebView webView = activity.getWebView();
                // The swap happens only once. After it, the activity's web view has a parent, and
                // binding.web is out of the layout. The web view takes binding.web's index and
                // layout params, so it sits in the same place.
                if (webView.getParent() == null && binding.web.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) binding.web.getParent();
                    int index = parent.indexOfChild(binding.web);
                    parent.removeView(binding.web);
                    parent.addView(webView, index, binding.web.getLayoutParams());
                }
                // A non-empty URL wins. Otherwise the detail's content is loaded as HTML with no
                // base URL.
                if (!detail.getUrl().isEmpty()) {
                    webView.loadUrl(detail.getUrl());
                } else {
                    webView.loadDataWithBaseURL(null, detail.getContent(), "text/html", "utf-8", null);
                }
                // Comments follow the article's own enabled flag, and then the comments load.
                activity.setCommentEnabled(detail.getCommentEnabled());
                activity.loadDetail(true);
                break;
            }
            case 8:
                activity.loadDetail(true);
                break;
            // Branch 9 and any branch not listed above end here, so obj must be a XuSimpleResult.
            default: {
                XuSimpleResult result = (XuSimpleResult) obj;
                if (result.isSuccess()) {
                    activity.getArticleDetailViewModel().getDetail().setValue((ArticleDetail) result.getData());
                    activity.getPresenter().showContent();
                } else {
                    activity.getPresenter().showError();
                    // On failure the error view is shown first, then any TipAction the server sent
                    // is handled.
                    if (result.getAction() != null) {
                        TipActionHandler.handle(activity, result.getAction());
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
