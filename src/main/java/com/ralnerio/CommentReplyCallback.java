/*
 * One-argument callbacks for a CommentReplySubView, chosen by caseId. Case 0 passes a reply click
 * to CommentReplySubView.onReplyClick. Case 1 handles a like click by sending likeReply for the
 * bound reply. Case 2 and the default branch are identical error handlers: each shows the error
 * text and lets an XuArchActivity host handle the request error.
 */
package com.ralnerio;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.video.api.ThreadApi;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.http.ErrorUtils;
import com.ext.ContextViews;
import kotlin.jvm.functions.Function1;
import com.evtadex.RequestsKt;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.ui.thread.CommentReplySubView;
import com.service.ServiceLocator;
import kotlin.Unit;
import com.text.TextBindingAdapter;
import retrofit2.Call;

public final class CommentReplyCallback implements Function1 {
    public final int caseId;
    public final CommentReplySubView view;

    public CommentReplyCallback(CommentReplySubView commentReplySubView, int i) {
        this.caseId = i;
        this.view = commentReplySubView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CommentReplySubView commentReplySubView = this.view;
        switch (this.caseId) {
            case 0:
                CommentReplySubView.onReplyClick(commentReplySubView, (View) obj);
                return unit;
            case 1:
                View view = (View) obj;
                int i = CommentReplySubView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(view, "it");
                // Nothing happens unless the bound reply exists and getCanLikeX is true; a null id
                // also ends without a request.
                ThreadCommentReply threadCommentReply = commentReplySubView.binding.threadCommentReply;
                if (threadCommentReply != null && threadCommentReply.getCanLikeX()) {
                    String id = threadCommentReply.getId();
                    if (id == null) {
                        return unit;
                    }
                    Call<XuSimpleNullResult<Boolean>> likeReply = ((ThreadApi) ServiceLocator.get(ThreadApi.class)).likeReply(id);
                    Context context = commentReplySubView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The request is tied to the activity found from the view's context, and
                    // checkNotNull throws if findActivity returns null.
                    AppCompatActivity findActivity = ContextViews.findActivity(context);
                    Intrinsics.checkNotNull(findActivity);
                    // On success ActionCallback case 0 receives the view and the reply id; on
                    // failure case 2 of this class runs.
                    RequestsKt.request(likeReply, findActivity, new ActionCallback(commentReplySubView, id, 0)).onError = new CommentReplyCallback(commentReplySubView, 2);
                    return unit;
                }
                return unit;
            case 2:
                Throwable th = (Throwable) obj;
                int i2 = CommentReplySubView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(th, "it");
                // A null message skips the text, but handleRequestError still runs when the host
                // is an XuArchActivity.
                String errorMessage = ErrorUtils.getErrorMessage(th);
                if (errorMessage != null) {
                    TextBindingAdapter.show(commentReplySubView, errorMessage);
                }
                Context context2 = commentReplySubView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                AppCompatActivity findActivity2 = ContextViews.findActivity(context2);
                // Unlike case 1, a missing activity is tolerated here: the instanceof check turns
                // null or any other activity type into a no-op.
                XuArchActivity xuArchActivity = findActivity2 instanceof XuArchActivity ? (XuArchActivity) findActivity2 : null;
                if (xuArchActivity != null) {
                    xuArchActivity.handleRequestError(null);
                    return unit;
                }
                return unit;
            default:
                // Same steps as case 2, reached for any caseId other than 0, 1 and 2.
                Throwable th2 = (Throwable) obj;
                int i3 = CommentReplySubView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(th2, "it");
                String errorMessage2 = ErrorUtils.getErrorMessage(th2);
                if (errorMessage2 != null) {
                    TextBindingAdapter.show(commentReplySubView, errorMessage2);
                }
                Context context3 = commentReplySubView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                AppCompatActivity findActivity3 = ContextViews.findActivity(context3);
                XuArchActivity xuArchActivity2 = findActivity3 instanceof XuArchActivity ? (XuArchActivity) findActivity3 : null;
                if (xuArchActivity2 != null) {
                    xuArchActivity2.handleRequestError(null);
                    return unit;
                }
                return unit;
        }
    }
}
