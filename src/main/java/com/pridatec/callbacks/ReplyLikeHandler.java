/*
 * Sends a like for the reply shown in a sub-view and reports request failures on that view. Index
 * 0 handles the tap. It starts a like request tied to the hosting activity, whose success goes to
 * ReplySubViewResultHandler and whose failure comes back to a new instance of this class with
 * index 1. The error branches toast any message and hide the activity's loading indicator when the
 * activity is a XuArchActivity.
 */
package com.pridatec.callbacks;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.video.api.VodCommentApi;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.http.ErrorUtils;
import com.extensions.ViewExtensions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.evtadex.RequestsKt;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.ui.comment.CommentReplySubView;
import com.service.ServiceLocator;
import com.text.TextBindingAdapter;
import kotlin.Unit;
import retrofit2.Call;

public final class ReplyLikeHandler implements Function1 {
    public final int index;
    public final CommentReplySubView view;

    @Override
    public final Object invoke(Object obj) {
        // Every branch acts on this one view, so the tap and the failure it later causes report on
        // the same row.
        CommentReplySubView view = this.view;
        switch (this.index) {
            case 0: {
                String replyId;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                VodCommentReply vodCommentReply = view.binding.getItem();
                if (vodCommentReply != null) {
                    // The request is skipped when liking is not allowed or the reply has no id.
                    // The null check also fixes replyId for the callbacks below.
                    if (vodCommentReply.getCanLikeX() && (replyId = vodCommentReply.getId()) != null) {
                        Call<XuSimpleNullResult<Boolean>> likeCall = ((VodCommentApi) ServiceLocator.get(VodCommentApi.class)).likeReply(replyId);
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        // The host activity is the lifecycle owner passed to the request. The
                        // check below fails fast if the view is not inside an AppCompatActivity.
                        AppCompatActivity activity = ViewExtensions.findActivity(context);
                        Intrinsics.checkNotNull(activity);
                        // onError is set on the handle returned by request, so the success and
                        // error callbacks both belong to this single call. Success goes to the
                        // like handler (ReplySubViewResultHandler index 0) with the reply id.
                        RequestsKt.request(likeCall, activity, new ReplySubViewResultHandler(view, replyId, 0)).onError = new ReplyLikeHandler(view, 1);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                String errorMessage = ErrorUtils.getErrorMessage(th);
                if (errorMessage != null) {
                    // The message is shown on the view itself, and a null message skips the toast
                    // but still hides loading.
                    TextBindingAdapter.toastOnView(view, errorMessage);
                }
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                AppCompatActivity activity = ViewExtensions.findActivity(context);
                // Hiding loading is skipped when no XuArchActivity hosts the view, so a plain
                // AppCompatActivity host gets only the toast.
                if (activity instanceof XuArchActivity) {
                    ((XuArchActivity) activity).hideLoading(null);
                }
                return Unit.INSTANCE;
            }
            // Identical to case 1, so any index other than 0 and 1 also acts as an error handler.
            default: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                String errorMessage = ErrorUtils.getErrorMessage(th);
                if (errorMessage != null) {
                    TextBindingAdapter.toastOnView(view, errorMessage);
                }
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                AppCompatActivity activity = ViewExtensions.findActivity(context);
                if (activity instanceof XuArchActivity) {
                    ((XuArchActivity) activity).hideLoading(null);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ReplyLikeHandler(CommentReplySubView commentReplySubView, int i) {
        this.index = i;
        this.view = commentReplySubView;
    }
}
