/*
 * Handles clicks and request failures for the review CommentItemView, chosen by case id. Case 0
 * forwards an item click, case 1 sends a like request, and case 2 starts deletion. Case 3 and
 * every other id turn a Throwable into a toast and hide the host activity's loading indicator.
 * Every path returns Unit.INSTANCE, the value a Kotlin Function1 must produce. Case 3 is the
 * onError handler for the like request sent here, and case 4 is the one CommentActionClickListener
 * attaches to the comment delete request.
 */
package com.pridatec.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.video.api.VideoCommentApi;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.context.ContextUtils;
import com.http.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.solrovan.ViewCommentItemBinding;
import com.evtadex.RequestsKt;
import com.solrenix.film.video.data.VideoCommentItem;
import com.solrenix.film.video.ui.review.CommentItemView;
import com.service.ServiceLocator;
import com.toast.ToastUtils;
import kotlin.Unit;
import retrofit2.Call;

public final class CommentItemCallback implements Function1 {
    /**
     * 0, 1 and 2 are view actions. Any other value, negative ones included, takes the error path,
     * so 3 and 4 behave the same.
     */
    public final int caseId;
    public final CommentItemView view;

    public CommentItemCallback(CommentItemView commentItemView, int i) {
        this.caseId = i;
        this.view = commentItemView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result;
        CommentItemView commentItemView = this.view;
        switch (this.caseId) {
            case 0:
                commentItemView.onItemClick();
                result = Unit.INSTANCE;
                break;
            case 1:
                {
                    // The argument is the clicked View. It is only null-checked, and the item is
                    // read from the binding instead.
                    View clicked = (View) obj;
                    int flag = CommentItemView.initFlag;
                    Intrinsics.checkNotNullParameter(clicked, "it");
                    ViewCommentItemBinding state = commentItemView.getBinding();
                    // The like needs a bound item with a non-null id; if either is missing, the
                    // click is a no-op.
                    VideoCommentItem item = state.getItem();
                    if (item != null) {
                        String id = item.getId();
                        if (id != null) {
                            VideoCommentItem currentItem = state.getItem();
                            // getItem() is read again for the like check. When getCanLikeX() is
                            // false nothing is sent, so an item that cannot be liked ignores the
                            // click.
                            if (currentItem != null && currentItem.getCanLikeX()) {
                                Call<XuSimpleNullResult<Boolean>> call = ((VideoCommentApi) ServiceLocator.get(VideoCommentApi.class))
                                        .likeComment(id);
                                Context context = commentItemView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                AppCompatActivity activity = ContextUtils.findActivity(context);
                                Intrinsics.checkNotNull(activity);
                                // CommentItemCallbacks, built with the view and the id, receives
                                // the like result; failures go to case 3 of this class.
                                RequestsKt.request(call, activity, new CommentItemCallbacks(commentItemView, id, 0)).onError = new CommentItemCallback(commentItemView, 3);
                            }
                        }
                    }
                    result = Unit.INSTANCE;
                    break;
                }
            case 2:
                commentItemView.delete();
                result = Unit.INSTANCE;
                break;
            case 3:
                {
                    Throwable th = (Throwable) obj;
                    int flag = CommentItemView.initFlag;
                    Intrinsics.checkNotNullParameter(th, "it");
                    String errorMessage = ErrorUtils.getErrorMessage(th);
                    // A null message only skips the toast; loading is still hidden below.
                    if (errorMessage != null) {
                        ToastUtils.show(commentItemView, errorMessage);
                    }
                    Context context = commentItemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    AppCompatActivity appCompatActivityFindActivity = ContextUtils.findActivity(context);
                    // Loading is hidden only for XuArchActivity hosts. For any other activity, or
                    // a null lookup result, the instanceof test fails and nothing happens.
                    if (appCompatActivityFindActivity instanceof XuArchActivity) {
                        XuArchActivity xuArchActivity = (XuArchActivity) appCompatActivityFindActivity;
                        xuArchActivity.hideLoading(null);
                    }
                    result = Unit.INSTANCE;
                    break;
                }
            default:
                {
                    // Same steps as case 3, reached for case 4 (the delete request's error
                    // handler) and any larger id.
                    Throwable th2 = (Throwable) obj;
                    int flag = CommentItemView.initFlag;
                    Intrinsics.checkNotNullParameter(th2, "it");
                    String errorMessage2 = ErrorUtils.getErrorMessage(th2);
                    if (errorMessage2 != null) {
                        ToastUtils.show(commentItemView, errorMessage2);
                    }
                    Context context2 = commentItemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    AppCompatActivity appCompatActivityFindActivity2 = ContextUtils.findActivity(context2);
                    if (appCompatActivityFindActivity2 instanceof XuArchActivity) {
                        XuArchActivity xuArchActivity2 = (XuArchActivity) appCompatActivityFindActivity2;
                        xuArchActivity2.hideLoading(null);
                    }
                    result = Unit.INSTANCE;
                    break;
                }
        }
        return result;
    }
}
