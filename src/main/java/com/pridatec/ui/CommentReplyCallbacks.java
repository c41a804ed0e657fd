/*
 * Handles taps and request errors for a single reply row view, with $id choosing the branch. Id 1
 * starts a like request through the service locator, sending the success result to
 * ReplyResultCallback. It sets a new instance with id 3 as the error handler, and that instance
 * falls into the default branch. Id 2 and every other id share the same error handling: they show
 * a message if one can be derived and hide the host activity's loading indicator.
 */
package com.pridatec.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.video.api.VideoCommentApi;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import kotlin.Unit;
import com.http.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.evtadex.RequestsKt;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.ui.review.CommentReplySubView;
import com.service.ServiceLocator;
import com.toast.ToastUtils;
import com.util.ViewUtils;
import retrofit2.Call;

public final class CommentReplyCallbacks implements Function1 {
    public final int $id;
    public final CommentReplySubView view;

    public CommentReplyCallbacks(CommentReplySubView view, int id) {
        $id = id;
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        CommentReplySubView view = this.view;
        switch ($id) {
            case 0:
                view.onItemClick();
                return unit;
            case 1:
                {
                    VideoCommentReply item = view.binding.reply;
                    // A like is sent only when a reply is bound, the reply allows liking, and it
                    // has an id; otherwise the tap does nothing.
                    if (item != null && item.getCanLikeX()) {
                        String id = item.getId();
                        if (id != null) {
                            Call<XuSimpleNullResult<Boolean>> call = ((VideoCommentApi) ServiceLocator.get(VideoCommentApi.class))
                                    .likeReply(id);
                            Context context = view.getContext();
                            AppCompatActivity activity = ViewUtils.findActivity(context);
                            // The request is tied to the hosting activity, so a view that is not
                            // inside an activity throws here instead of sending a request.
                            Intrinsics.checkNotNull(activity);
                            // The returned request's onError is set to a new instance with id 3,
                            // which lands in the default branch.
                            RequestsKt.request(call, activity, new ReplyResultCallback(view, id, 1)).onError = new CommentReplyCallbacks(view, 3);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    Throwable e = (Throwable) o;
                    String message = ErrorUtils.getErrorMessage(e);
                    if (message != null) {
                        ToastUtils.showFromView(view, message);
                    }
                    Context context = view.getContext();
                    AppCompatActivity activity = ViewUtils.findActivity(context);
                    // The instanceof check also covers a null activity, so a view without a
                    // hosting XuArchActivity simply skips hiding the loader.
                    if (activity instanceof XuArchActivity) {
                        XuArchActivity archActivity = (XuArchActivity) activity;
                        archActivity.hideLoading(null);
                    }
                    return unit;
                }
            default:
                {
                    Throwable e = (Throwable) o;
                    String message = ErrorUtils.getErrorMessage(e);
                    if (message != null) {
                        ToastUtils.showFromView(view, message);
                    }
                    Context context = view.getContext();
                    AppCompatActivity activity = ViewUtils.findActivity(context);
                    if (activity instanceof XuArchActivity) {
                        XuArchActivity archActivity = (XuArchActivity) activity;
                        archActivity.hideLoading(null);
                    }
                    return unit;
                }
        }
    }
}
