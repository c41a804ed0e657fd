/*
 * Handles the like button on a CommentDetailView, from the click through to the server's answer.
 * Branch 0 forwards a clicked View to onLikeClick. Branch 1 takes the XuSimpleNullResult whose
 * Boolean data says whether the comment is now liked, and it updates the button's count and
 * selection. Any other branch takes a Throwable, shows its message on the view and clears the
 * hosting XuArchActivity's retry action.
 */
package com.selvirix;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvinia.vod.databinding.ArticleCommentBindingBase;
import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.solrenix.film.video.data.ArticleCommentItem;
import com.solrenix.film.video.ui.article.CommentDetailView;
import com.tip.TipActionHandler;
import com.http.ErrorUtils;
import com.text.TextBindingAdapter;
import com.ext.ViewExt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Callbacks for CommentDetailView; branch 0 = onLikeClick, 1 = like result, otherwise show the error.
public final class CommentDetailCallback implements Function1<Object, Unit> {
    public final int branch;
    public final CommentDetailView detailView;

    public CommentDetailCallback(CommentDetailView detailView, int branch) {
        this.branch = branch;
        this.detailView = detailView;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CommentDetailView detailView = this.detailView;
        switch (branch) {
            case 0:
                CommentDetailView.onLikeClick(detailView, (View) obj);
                return unit;
            case 1: {
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                CommentDetailView commentDetailView = detailView;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                // Only a successful result changes the button; a failure goes straight to the tip
                // action check.
                if (xuSimpleNullResult.isSuccess()) {
                    Object data = xuSimpleNullResult.getData();
                    Intrinsics.checkNotNull(data);
                    // The delta is added to the count stored in the bound item. With
                    // getLikeCount() 4, data true shows 5 and false shows 4, and a total of 0
                    // shows an empty label; the item's own count is not changed here.
                    int likeCountDelta = ((Boolean) data).booleanValue() ? 1 : 0;
                    ArticleCommentBindingBase viewArticleBinding = commentDetailView.binding;
                    TextView textView = viewArticleBinding.btnLike;
                    ArticleCommentItem articleComment = viewArticleBinding.item;
                    // With no item bound the text is left as it is, but the selected state is
                    // still set.
                    if (articleComment != null) {
                        int likeCount = articleComment.getLikeCount() + likeCountDelta;
                        textView.setText(likeCount > 0 ? String.valueOf(likeCount) : "");
                    }
                    textView.setSelected(likeCountDelta != 0);
                }
                // Any tip action attached to the result is handled whether or not the call
                // succeeded.
                TipAction action = xuSimpleNullResult.getAction();
                if (action != null) {
                    TipActionHandler.handle(commentDetailView, action);
                }
                return unit;
            }
            default: {
                CommentDetailView detailView2 = detailView;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                String errorMessage = ErrorUtils.getErrorMessage(th);
                // A null message shows nothing, but the retry action below is still cleared.
                if (errorMessage != null) {
                    TextBindingAdapter.show(detailView2, errorMessage);
                }
                Context context = detailView2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                AppCompatActivity activity = ViewExt.getActivity(context);
                // Only a XuArchActivity host has its retry action cleared; any other activity, or
                // a null lookup, is left unchanged.
                XuArchActivity xuArchActivity = activity instanceof XuArchActivity ? (XuArchActivity) activity : null;
                if (xuArchActivity != null) {
                    xuArchActivity.setRetryAction(null);
                }
                return unit;
            }
        }
    }
}
