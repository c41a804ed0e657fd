/*
 * Function1 callbacks for a comment list item view, where classId picks the branch. Cases 0 and 1
 * open the detail screen, 2 sends a like request, 3 forwards to the reply click, and 4 or any
 * other value handles a request error. The like request routes its own failures back into this
 * class with classId 5, which lands in the default error branch. Every branch returns Unit.
 */
package com.pridatec.callbacks;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function1;
import com.evtadex.RequestsKt;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.gardelia.internal2.ResultKt;
import com.solrovan.CommentItemBinding;
import com.http.ErrorUtils;
import com.service.ServiceLocator;
import com.solrenix.film.video.data.VodCommentItem;
import com.solrenix.film.video.ui.comment.CommentItemView;
import com.text.TextBindingAdapter;
import kotlin.Unit;
import com.video.api.VodCommentApi;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class CommentItemHandler implements Function1 {
    /**
     * Fixed per instance. Values 0 to 4 have their own branches, and anything else, including the
     * 5 used for like errors, reaches default.
     */
    public final int classId;
    public final CommentItemView this$0;

    public CommentItemHandler(CommentItemView commentItemView, int i) {
        this.classId = i;
        this.this$0 = commentItemView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CommentItemView commentItemView = this.this$0;
        switch (this.classId) {
            case 0:
                View view = (View) obj;
                int defaultValue = CommentItemView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view, "it");
                commentItemView.openDetail();
                return unit;
            case 1:
                View view2 = (View) obj;
                int defaultValue2 = CommentItemView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view2, "it");
                commentItemView.openDetail();
                return unit;
            case 2:
                View view3 = (View) obj;
                int defaultValue3 = CommentItemView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view3, "it");
                // The like goes out only when a comment is bound, its id is not null and
                // getCanLikeX returns true; otherwise the click does nothing.
                CommentItemBinding binding = commentItemView.binding;
                VodCommentItem vodCommentItem = binding.comment;
                if (vodCommentItem != null) {
                    String id = vodCommentItem.getId();
                    if (id != null) {
                        VodCommentItem vodCommentItem2 = binding.comment;
                        if (vodCommentItem2 != null && vodCommentItem2.getCanLikeX()) {
                            // The call comes from the VodCommentApi instance held by
                            // ServiceLocator.
                            Call<XuSimpleNullResult<Boolean>> baseService = ((VodCommentApi) ServiceLocator.get(VodCommentApi.class)).likeComment(id);
                            Context context = commentItemView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            // The request is tied to the activity behind the view's context, and a
                            // context with no such activity fails the null check and throws.
                            AppCompatActivity activity = ResultKt.findActivity(context);
                            Intrinsics.checkNotNull(activity);
                            // Success goes to CommentItemResultHandler with the comment id and 1.
                            // Failures go to this class's default branch through classId 5, which
                            // is set as onError on the object that request returns.
                            RequestsKt.request(baseService, activity, new CommentItemResultHandler(commentItemView, id, 1)).onError = new CommentItemHandler(commentItemView, 5);
                        }
                    }
                }
                return unit;
            case 3:
                // obj is passed through uncast, and onReplyClick receives it as a View.
                CommentItemView.onReplyClick(commentItemView, (View) obj);
                return unit;
            case 4:
                Throwable th = (Throwable) obj;
                int defaultValue4 = CommentItemView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(th, "it");
                // A toast appears only when a message can be derived from the throwable.
                String errorMessage = ErrorUtils.getErrorMessage(th);
                if (errorMessage != null) {
                    TextBindingAdapter.showViewToast(commentItemView, errorMessage);
                }
                Context context2 = commentItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // Here a missing activity, or one that is not an XuArchActivity, is tolerated: the
                // instanceof check just skips finishing the loading state.
                AppCompatActivity activity2 = ResultKt.findActivity(context2);
                if (activity2 instanceof XuArchActivity) {
                    XuArchActivity xuArchActivity = (XuArchActivity) activity2;
                    int i = XuArchActivity.DEFAULT_STATE;
                    xuArchActivity.finishLoading(null);
                }
                return unit;
            default:
                // Repeats case 4 step for step; this is where the like request's errors arrive.
                Throwable th2 = (Throwable) obj;
                int defaultValue5 = CommentItemView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(th2, "it");
                String errorMessage2 = ErrorUtils.getErrorMessage(th2);
                if (errorMessage2 != null) {
                    TextBindingAdapter.showViewToast(commentItemView, errorMessage2);
                }
                Context context3 = commentItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                AppCompatActivity activity3 = ResultKt.findActivity(context3);
                if (activity3 instanceof XuArchActivity) {
                    XuArchActivity xuArchActivity2 = (XuArchActivity) activity3;
                    int i2 = XuArchActivity.DEFAULT_STATE;
                    xuArchActivity2.finishLoading(null);
                }
                return unit;
        }
    }
}
