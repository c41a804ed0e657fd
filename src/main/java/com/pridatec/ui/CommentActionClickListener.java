/*
 * Runs the action chosen by a dialog button. It can delete a comment or reply through one of four
 * comment APIs (video, thread, article, vod), hand a list to ActivityListHandler for an activity,
 * or act on a limit policy in the vod detail screen. The constructor stores an owner, an argument
 * and a case id, and onClick casts the two objects to the types that the case id implies. Delete
 * requests go through RequestsKt.request, bound to the activity found from the owner view's
 * context. Each gets a success callback built with the view and the id, plus an onError callback
 * on the same view.
 */
package com.pridatec.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.video.api.ArticleApi;
import com.video.api.ThreadApi;
import com.video.api.VideoCommentApi;
import com.video.api.VodCommentApi;
import com.c.data.LimitPolicy;
import com.c.data.XuSimpleNullResult;
import com.context.ContextUtils;
import com.handler.ActivityListHandler;
import com.host.HostPage;
import kotlin.jvm.internal.Intrinsics;
import com.quanerel.RouteRegistry;
import com.evtadex.RequestsKt;
import com.ui.StringFormatter;
import com.solrenix.film.user.ui.TgActivity;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.detail.VodShareActivity;
import com.solrenix.film.video.ui.review.CommentItemView;
import com.solrenix.film.video.ui.review.CommentReplySubView;
import com.solrenix.film.video.ui.review.ReplyView;
import com.service.ServiceLocator;
import com.prinolix.VodPage;
import com.prinolix.popup.VodPlayViewModel;

import java.util.ArrayList;
import retrofit2.Call;

/* Dialog button handler; the case id selects which comment, reply or page action runs. */
public final class CommentActionClickListener implements DialogInterface.OnClickListener {
    /**
     * 0-2 are video deletes, 5-7 thread deletes, 11-13 article deletes, and 14, 15 and every other
     * id vod deletes. 3, 4, 9 and 10 hand a list to ActivityListHandler, and 8 acts on a limit
     * policy. If the objects don't match the types a case expects, onClick throws
     * ClassCastException.
     */
    public final int caseId;
    /**
     * The receiver of the action: a comment or reply view, a HostPage, a VodPage, a TgActivity, a
     * VodShareActivity, or a LimitPolicy for case 8.
     */
    public final Object owner;
    /**
     * The payload, cast per case: a comment id String, a reply object whose id is read, an
     * ArrayList, or the VodDetailActivity for case 8.
     */
    public final Object argument;

    /**
     * Parameter order is owner, argument, then case id.
     */
    public CommentActionClickListener(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.owner = obj;
        this.argument = obj2;
    }

    /**
     * The pressed button index is ignored. Only the case id chosen at construction decides the
     * action, so any button this listener is attached to runs the same action.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object owner = this.owner;
        Object argument = this.argument;
        switch (this.caseId) {
            case 0:
                {
                    int flag = CommentItemView.initFlag;
                    CommentItemView view = (CommentItemView) owner;
                    // Top-level comments are deleted by a raw id string passed as the argument.
                    // The reply cases read the id from a reply object and may skip the request.
                    String commentId = (String) argument;
                    // The API is fetched from ServiceLocator on each click, not cached in the
                    // listener.
                    Call<XuSimpleNullResult<Boolean>> call = ((VideoCommentApi) ServiceLocator.get(VideoCommentApi.class))
                            .deleteComment(commentId);
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    AppCompatActivity activity = ContextUtils.findActivity(context);
                    // If findActivity returns null, checkNotNull throws here, so the view must
                    // still sit in an AppCompatActivity when the button is pressed.
                    Intrinsics.checkNotNull(activity);
                    // onError is assigned on the object that request returns. CommentItemCallback
                    // case 4 takes the default branch of that class: it toasts the error message
                    // and hides the activity's loading indicator.
                    RequestsKt.request(call, activity, new CommentItemCallbacks(view, commentId, 1)).onError = new CommentItemCallback(view, 4);
                    return;
                }
            case 1:
                {
                    String id = ((VideoCommentReply) argument).getId();
                    int flag = CommentReplySubView.initFlag;
                    CommentReplySubView view = (CommentReplySubView) owner;
                    // A reply whose id is null sends nothing, so the click has no effect.
                    if (id != null) {
                        Call<XuSimpleNullResult<Boolean>> call = ((VideoCommentApi) ServiceLocator.get(VideoCommentApi.class))
                                .deleteReply(id);
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        AppCompatActivity activity = ContextUtils.findActivity(context);
                        Intrinsics.checkNotNull(activity);
                        // ReplyResultCallback with case 0 passes the result and this id to the
                        // sub-view's onDeleteResult.
                        RequestsKt.request(call, activity, new ReplyResultCallback(view, id, 0)).onError = new CommentReplyCallbacks(view, 2);
                    }
                    return;
                }
            case 2:
                {
                    // Same flow as case 1, but the owner is the standalone ReplyView and the
                    // callbacks are the ReplyView-specific classes.
                    String id = ((VideoCommentReply) argument).getId();
                    int flag = ReplyView.initFlag;
                    ReplyView view = (ReplyView) owner;
                    if (id != null) {
                        Call<XuSimpleNullResult<Boolean>> call = ((VideoCommentApi) ServiceLocator.get(VideoCommentApi.class))
                                .deleteReply(id);
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        AppCompatActivity activity = ContextUtils.findActivity(context);
                        Intrinsics.checkNotNull(activity);
                        RequestsKt.request(call, activity, new ReplyViewResultCallback(view, id, 0)).onError = new ReplyViewCallback(view, 2);
                    }
                    return;
                }
            case 3:
                // The list goes to the page's host activity as a raw ArrayList; its element type
                // is not checked here.
                ActivityListHandler.handle(((HostPage) owner).getHostActivity(), (ArrayList) argument);
                return;
            case 4:
                {
                    ArrayList list = (ArrayList) argument;
                    // The owner is itself the activity here, so no host lookup is needed.
                    ActivityListHandler.handle((TgActivity) owner, list);
                    return;
                }
            case 5:
                {
                    int flag = com.solrenix.film.video.ui.thread.CommentItemView.initFlag;
                    // Thread comments use ThreadApi. The thread view shares its simple name with
                    // the review CommentItemView imported above, hence the fully qualified names.
                    com.solrenix.film.video.ui.thread.CommentItemView view = (com.solrenix.film.video.ui.thread.CommentItemView) owner;
                    String commentId = (String) argument;
                    Call<XuSimpleNullResult<Boolean>> call = ((ThreadApi) ServiceLocator.get(ThreadApi.class))
                            .deleteComment(commentId);
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    AppCompatActivity activity = ContextUtils.findActivity(context);
                    Intrinsics.checkNotNull(activity);
                    RequestsKt.request(call, activity, new com.ralnerio.CommentResultHandler(view, commentId, 1)).onError = new com.thread.CommentItemCallback(view, 4);
                    return;
                }
            case 6:
                {
                    // Same reply-delete pattern as case 1, against ThreadApi and the thread
                    // sub-view.
                    String id = ((ThreadCommentReply) argument).getId();
                    int flag = com.solrenix.film.video.ui.thread.CommentReplySubView.initFlag;
                    com.solrenix.film.video.ui.thread.CommentReplySubView view = (com.solrenix.film.video.ui.thread.CommentReplySubView) owner;
                    if (id != null) {
                        Call<XuSimpleNullResult<Boolean>> call = ((ThreadApi) ServiceLocator.get(ThreadApi.class))
                                .deleteReply(id);
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        AppCompatActivity activity = ContextUtils.findActivity(context);
                        Intrinsics.checkNotNull(activity);
                        RequestsKt.request(call, activity, new com.thread.ReplySubViewResultCallback(view, id, 1)).onError = new com.thread.ReplySubViewCallback(view, 3);
                    }
                    return;
                }
            case 7:
                {
                    // Thread counterpart of case 2; a null id again skips the request.
                    String id = ((ThreadCommentReply) argument).getId();
                    int flag = com.solrenix.film.video.ui.thread.ReplyView.initFlag;
                    com.solrenix.film.video.ui.thread.ReplyView view = (com.solrenix.film.video.ui.thread.ReplyView) owner;
                    if (id != null) {
                        Call<XuSimpleNullResult<Boolean>> call = ((ThreadApi) ServiceLocator.get(ThreadApi.class))
                                .deleteReply(id);
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        AppCompatActivity activity = ContextUtils.findActivity(context);
                        Intrinsics.checkNotNull(activity);
                        RequestsKt.request(call, activity, new com.thread.ReplyViewResultCallback(view, id, 0)).onError = new com.thread.ReplyViewCallback(view, 2);
                    }
                    return;
                }
            case 8:
                {
                    LimitPolicy policy = (LimitPolicy) owner;
                    // A non-empty link URL opens that URI; an empty one (length 0) posts a detail
                    // event instead.
                    int length = policy.getLinkUrl().length();
                    VodDetailActivity activity = (VodDetailActivity) argument;
                    if (length > 0) {
                        String linkUrl = policy.getLinkUrl();
                        Bundle bundle = new Bundle();
                        Uri uri = Uri.parse(linkUrl);
                        // The parsed Uri is opened through RouteRegistry with an empty Bundle. The
                        // session argument is built from the same Uri.
                        RouteRegistry.openExternalUri2(activity, uri, bundle, null, StringFormatter.createUriSession(uri, "parse(...)"));
                    } else {
                        int flag = VodDetailActivity.initFlag;
                        VodPlayViewModel viewModel = activity.getVodViewModel();
                        // A bare Object carries no data, so observers of detailEvent can only
                        // react to the post itself.
                        Object event = new Object();
                        viewModel.detailEvent.post(event);
                    }
                    return;
                }
            case 9:
                // Same as case 3, but the host activity comes from a VodPage.
                ActivityListHandler.handle(((VodPage) owner).getHostActivity(), (ArrayList) argument);
                return;
            case 10:
                {
                    ArrayList list = (ArrayList) argument;
                    ActivityListHandler.handle((VodShareActivity) owner, list);
                    return;
                }
            case 11:
                {
                    int flag = com.solrenix.film.video.ui.article.CommentItemView.initFlag;
                    // Article comments go through ArticleApi, with callback classes from the
                    // article-specific package.
                    com.solrenix.film.video.ui.article.CommentItemView view = (com.solrenix.film.video.ui.article.CommentItemView) owner;
                    String commentId = (String) argument;
                    Call<XuSimpleNullResult<Boolean>> call = ((ArticleApi) ServiceLocator.get(ArticleApi.class))
                            .deleteComment(commentId);
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    AppCompatActivity activity = ContextUtils.findActivity(context);
                    Intrinsics.checkNotNull(activity);
                    RequestsKt.request(call, activity, new com.selvirix.CommentItemResultCallback(view, commentId, 0)).onError = new com.selvirix.CommentItemCallback(view, 3);
                    return;
                }
            case 12:
                {
                    // Article reply delete; with a null id no request is sent.
                    String id = ((ArticleCommentReply) argument).getId();
                    int flag = com.solrenix.film.video.ui.article.CommentReplySubView.initFlag;
                    com.solrenix.film.video.ui.article.CommentReplySubView view = (com.solrenix.film.video.ui.article.CommentReplySubView) owner;
                    if (id != null) {
                        Call<XuSimpleNullResult<Boolean>> call = ((ArticleApi) ServiceLocator.get(ArticleApi.class))
                                .deleteReply(id);
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        AppCompatActivity activity = ContextUtils.findActivity(context);
                        Intrinsics.checkNotNull(activity);
                        RequestsKt.request(call, activity, new com.selvirix.CommentReplyCallback(view, id, 0)).onError = new com.selvirix.ReplySubViewCallback(view, 2);
                    }
                    return;
                }
            case 13:
                {
                    // Article ReplyView counterpart of case 12.
                    String id = ((ArticleCommentReply) argument).getId();
                    int flag = com.solrenix.film.video.ui.article.ReplyView.initFlag;
                    com.solrenix.film.video.ui.article.ReplyView view = (com.solrenix.film.video.ui.article.ReplyView) owner;
                    if (id != null) {
                        Call<XuSimpleNullResult<Boolean>> call = ((ArticleApi) ServiceLocator.get(ArticleApi.class))
                                .deleteReply(id);
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        AppCompatActivity activity = ContextUtils.findActivity(context);
                        Intrinsics.checkNotNull(activity);
                        RequestsKt.request(call, activity, new com.selvirix.ReplyViewResultCallback(view, id, 0)).onError = new com.selvirix.ReplyViewCallback(view, 2);
                    }
                    return;
                }
            case 14:
                {
                    int flag = com.solrenix.film.video.ui.comment.CommentItemView.initFlag;
                    // Vod comments go through VodCommentApi; like case 0, the raw id string is
                    // sent without a null check here.
                    com.solrenix.film.video.ui.comment.CommentItemView view = (com.solrenix.film.video.ui.comment.CommentItemView) owner;
                    String commentId = (String) argument;
                    Call<XuSimpleNullResult<Boolean>> call = ((VodCommentApi) ServiceLocator.get(VodCommentApi.class))
                            .deleteComment(commentId);
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    AppCompatActivity activity = ContextUtils.findActivity(context);
                    Intrinsics.checkNotNull(activity);
                    RequestsKt.request(call, activity, new com.pridatec.callbacks.CommentItemResultHandler(view, commentId, 0)).onError = new com.vodcomment.CommentItemCallback(view, 4);
                    return;
                }
            case 15:
                {
                    // Vod reply delete from the sub-view; with a null id no request is sent.
                    String id = ((VodCommentReply) argument).getId();
                    int flag = com.solrenix.film.video.ui.comment.CommentReplySubView.initFlag;
                    com.solrenix.film.video.ui.comment.CommentReplySubView view = (com.solrenix.film.video.ui.comment.CommentReplySubView) owner;
                    if (id != null) {
                        Call<XuSimpleNullResult<Boolean>> call = ((VodCommentApi) ServiceLocator.get(VodCommentApi.class))
                                .deleteReply(id);
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        AppCompatActivity activity = ContextUtils.findActivity(context);
                        Intrinsics.checkNotNull(activity);
                        RequestsKt.request(call, activity, new com.pridatec.callbacks.ReplySubViewResultHandler(view, id, 1)).onError = new com.vodcomment.ReplySubViewCallback(view, 2);
                    }
                    return;
                }
            // Any case id not listed above lands here. The argument is treated as a
            // VodCommentReply and the owner as the comment package's ReplyView.
            default:
                {
                    String id = ((VodCommentReply) argument).getId();
                    int flag = com.solrenix.film.video.ui.comment.ReplyView.initFlag;
                    com.solrenix.film.video.ui.comment.ReplyView view = (com.solrenix.film.video.ui.comment.ReplyView) owner;
                    if (id != null) {
                        Call<XuSimpleNullResult<Boolean>> call = ((VodCommentApi) ServiceLocator.get(VodCommentApi.class))
                                .deleteReply(id);
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        AppCompatActivity activity = ContextUtils.findActivity(context);
                        Intrinsics.checkNotNull(activity);
                        RequestsKt.request(call, activity, new com.vodcomment.ReplyViewResultCallback(view, id, 1)).onError = new com.vodcomment.ReplyViewCallback(view, 3);
                    }
                    return;
                }
        }
    }
}
