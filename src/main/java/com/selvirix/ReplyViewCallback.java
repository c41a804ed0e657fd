/*
 * Handles reply interactions on a ReplyView by a branch fixed at construction. Branch 0 calls
 * onReplyClick without using the argument. Branch 1 sends a like request for the bound
 * ArticleCommentReply, with a ReplyActionCallback for the result and a branch-3 instance of this
 * class for failures. Any other branch shows a Throwable's message and clears the host
 * XuArchActivity's retry action.
 */
package com.selvirix;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.ui.article.ReplyView;
import com.service.ServiceLocator;
import com.video.api.ArticleApi;
import com.evtadex.RequestsKt;
import com.http.ErrorUtils;
import com.text.TextBindingAdapter;
import com.ext.ViewExt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

// Callbacks for ReplyView; branch 0 = onReplyClick, 1 = like the reply, otherwise show the error.
public final class ReplyViewCallback implements Function1 {
    public final int branch;
    public final ReplyView replyView;

    public ReplyViewCallback(ReplyView replyView, int branch) {
        this.branch = branch;
        this.replyView = replyView;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        ReplyView replyView = this.replyView;
        switch (branch) {
            case 0:
                ReplyView.onReplyClick(replyView);
                return unit;
            case 1: {
                View view = (View) p;
                int i = ReplyView.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(view, "it");
                ArticleCommentReply articleCommentReply = replyView.getBinding().getItem();
                // Nothing is sent when no reply is bound, getCanLikeX() is false or the id is
                // null.
                if (articleCommentReply != null && articleCommentReply.getCanLikeX()) {
                    String id = articleCommentReply.getId();
                    if (id != null) {
                        Call<XuSimpleNullResult<Boolean>> likeReply = ((ArticleApi) ServiceLocator.getService(ArticleApi.class)).likeReply(id);
                        Context context = replyView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        // An activity must be found from the view's context; checkNotNull throws
                        // if there is none.
                        AppCompatActivity activity = ViewExt.getActivity(context);
                        Intrinsics.checkNotNull(activity);
                        // The result goes to ReplyActionCallback with the reply id and selector 1.
                        // Branch 3 has no case label, so the error callback runs the default
                        // branch below.
                        RequestsKt.request(likeReply, activity, new ReplyActionCallback(replyView, id, 1)).onError = new ReplyViewCallback(replyView, 3);
                    }
                }
                return unit;
            }
            default:
                ReplyView replyView2 = replyView;
                Throwable th = (Throwable) p;
                int i2 = ReplyView.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(th, "it");
                String errorMessage = ErrorUtils.getErrorMessage(th);
                // A null message shows nothing, yet the retry action is still cleared.
                if (errorMessage != null) {
                    TextBindingAdapter.show(replyView2, errorMessage);
                }
                Context context2 = replyView2.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                AppCompatActivity activity2 = ViewExt.getActivity(context2);
                // A host that is not a XuArchActivity is left unchanged.
                XuArchActivity xuArchActivity = activity2 instanceof XuArchActivity ? (XuArchActivity) activity2 : null;
                if (xuArchActivity != null) {
                    xuArchActivity.setRetryAction(null);
                }
                return unit;
        }
    }
}
