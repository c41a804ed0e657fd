/*
 * Function1 callbacks for a reply view, where classId picks the branch: 0 forwards a reply click,
 * 1 sends a like for the reply, and 2 or any other value handles a request error. The like request
 * routes its own failures back into this class with classId 2. Every branch returns Unit.
 */
package com.pridatec.callbacks;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evtadex.RequestsKt;
import kotlin.jvm.functions.Function1;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.gardelia.internal2.ResultKt;
import com.http.ErrorUtils;
import com.service.ServiceLocator;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.ui.comment.ReplyView;
import com.text.TextBindingAdapter;
import kotlin.Unit;
import com.video.api.VodCommentApi;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class ReplyViewHandler implements Function1 {
    /**
     * 0 to 2 have their own branches, and any other value reaches default, which behaves exactly
     * like 2.
     */
    public final int classId;
    public final ReplyView this$0;

    public ReplyViewHandler(ReplyView replyView, int i) {
        this.classId = i;
        this.this$0 = replyView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ReplyView replyView = this.this$0;
        switch (this.classId) {
            case 0:
                ReplyView.onReplyClick(replyView, (View) obj);
                return unit;
            case 1:
                View view = (View) obj;
                int defaultZero = ReplyView.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(view, "it");
                VodCommentReply vodCommentReply = replyView.binding.commentReply;
                // The reply must be bound and likeable before its id is read, and a null id also
                // skips the request.
                if (vodCommentReply != null && vodCommentReply.getCanLikeX()) {
                    String id = vodCommentReply.getId();
                    if (id != null) {
                        // The call comes from the VodCommentApi instance held by ServiceLocator.
                        Call<XuSimpleNullResult<Boolean>> baseService = ((VodCommentApi) ServiceLocator.get(VodCommentApi.class)).likeReply(id);
                        Context context = replyView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        // An activity behind the view's context is required; if none is found,
                        // checkNotNull throws.
                        AppCompatActivity activity = ResultKt.findActivity(context);
                        Intrinsics.checkNotNull(activity);
                        // Success is handled by ReplyResultHandler with the reply id and 0.
                        // Failures go to case 2 of this class through the onError of the object
                        // that request returns.
                        RequestsKt.request(baseService, activity, new ReplyResultHandler(replyView, id, 0)).onError = new ReplyViewHandler(replyView, 2);
                    }
                }
                return unit;
            case 2:
                Throwable th = (Throwable) obj;
                int defaultZero2 = ReplyView.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(th, "it");
                // The message is shown only if one can be derived, and loading is finished
                // regardless when the host is an XuArchActivity.
                String errorMessage = ErrorUtils.getErrorMessage(th);
                if (errorMessage != null) {
                    TextBindingAdapter.showViewToast(replyView, errorMessage);
                }
                Context context2 = replyView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                AppCompatActivity activity2 = ResultKt.findActivity(context2);
                // A host that is missing or not an XuArchActivity leaves loading untouched without
                // failing.
                if (activity2 instanceof XuArchActivity) {
                    XuArchActivity xuArchActivity = (XuArchActivity) activity2;
                    int i = XuArchActivity.DEFAULT_STATE;
                    xuArchActivity.finishLoading(null);
                }
                return unit;
            default:
                // Mirrors case 2 for any classId other than 0, 1 and 2.
                Throwable th2 = (Throwable) obj;
                int defaultZero3 = ReplyView.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(th2, "it");
                String errorMessage2 = ErrorUtils.getErrorMessage(th2);
                if (errorMessage2 != null) {
                    TextBindingAdapter.showViewToast(replyView, errorMessage2);
                }
                Context context3 = replyView.getContext();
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
