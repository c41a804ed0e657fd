/*
 * Drives the click and error handling of a CommentItemView, with the branch fixed at construction
 * choosing the work. Branch 0 opens the bound comment through RouteRegistry, using its own url or
 * a built comment-detail route. Branch 1 sends a like request through ArticleApi, with a
 * CommentItemActionCallback for the result and another instance of this class for errors. Branch 2
 * forwards to onCommentLikeClick, while branch 3 and the default both show a Throwable's message
 * and clear the host XuArchActivity's retry action.
 */
package com.selvirix;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velvinia.vod.databinding.ViewArticleCommentBinding;
import kotlin.Unit;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.solrenix.film.video.data.ArticleCommentItem;
import com.solrenix.film.video.ui.article.CommentItemView;
import com.strings.StringConcat;
import com.quanerel.RouteRegistry;
import com.ui.StringFormatter;
import com.video.api.ArticleApi;
import com.service.ServiceLocator;
import com.evtadex.RequestsKt;
import com.http.ErrorUtils;
import com.text.TextBindingAdapter;
import com.ext.ViewExt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import retrofit2.Call;

// Callbacks for CommentItemView; branch 0 = open the comment detail, 1 = like the comment,
// 2 = onCommentLikeClick, otherwise show the error.
public final class CommentItemCallback implements Function1 {
    public final int branch;
    public final CommentItemView itemView;

    public CommentItemCallback(CommentItemView itemView, int branch) {
        this.branch = branch;
        this.itemView = itemView;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        CommentItemView commentItemView = this.itemView;
        switch (branch) {
            case 0: {
                View view = (View) p;
                int i = CommentItemView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(view, "it");
                ViewArticleCommentBinding viewArticleCommentBinding = commentItemView.binding;
                ArticleCommentItem articleComment = viewArticleCommentBinding.getArticleComment();
                // Either a missing comment or a null id ends the click without navigating.
                if (articleComment == null) {
                    return unit;
                }
                String id = articleComment.getId();
                if (id == null) {
                    return unit;
                }
                ObjectRef objectRef = new ObjectRef();
                objectRef.element = "";
                ArticleCommentItem articleComment2 = viewArticleCommentBinding.getArticleComment();
                // The item is read again from the binding here; deleted comments and those with
                // admin state set are not opened.
                if (articleComment2 == null || articleComment2.isDeleted() || articleComment2.getAdminState()) {
                    return unit;
                }
                String url = articleComment2.getUrl();
                // An empty url falls back to the detail route, so id "c9" gives
                // "article/comment/detail?commentId=c9&isFrom=1"; a non-empty url is used
                // unchanged.
                if (url.length() == 0) {
                    String url2 = StringConcat.concat("article/comment/detail?commentId=", id, "&isFrom=1");
                    objectRef.element = url2;
                } else {
                    objectRef.element = url;
                }
                Context context = commentItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String str = (String) objectRef.element;
                Bundle bundle = new Bundle();
                Uri parse = Uri.parse(str);
                // The one parsed Uri feeds both the route call and createUriSession; the Bundle
                // passed along starts empty.
                RouteRegistry.openExternalUri2(context, parse, bundle, null, StringFormatter.createUriSession(parse, "parse(...)"));
                return unit;
            }
            case 1: {
                View view2 = (View) p;
                int i2 = CommentItemView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(view2, "it");
                ViewArticleCommentBinding commentItemView2 = commentItemView.binding;
                ArticleCommentItem articleComment3 = commentItemView2.getArticleComment();
                if (articleComment3 == null) {
                    return unit;
                }
                String id2 = articleComment3.getId();
                if (id2 == null) {
                    return unit;
                }
                ArticleCommentItem articleComment4 = commentItemView2.getArticleComment();
                // The like request is sent only when getCanLikeX() is true; otherwise the click is
                // ignored without feedback.
                if (articleComment4 == null || !articleComment4.getCanLikeX()) {
                    return unit;
                }
                // The request is tied to the activity found from the view's context, which must be
                // non-null or checkNotNull throws.
                Call<XuSimpleNullResult<Boolean>> likeComment = ((ArticleApi) ServiceLocator.getService(ArticleApi.class)).likeComment(id2);
                Context context2 = commentItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                AppCompatActivity activity = ViewExt.getActivity(context2);
                Intrinsics.checkNotNull(activity);
                // Success goes to CommentItemActionCallback branch 1, which is handleLikeResult
                // with this id. Failures go to a new instance with branch 4, which matches no case
                // and runs the default error handler.
                RequestsKt.request(likeComment, activity, new CommentItemActionCallback(commentItemView, id2, 1)).onError = new CommentItemCallback(commentItemView, 4);
                return unit;
            }
            case 2:
                CommentItemView.onCommentLikeClick(commentItemView, (View) p);
                return unit;
            // Branch 3 does the same work as the default branch.
            case 3: {
                CommentItemView commentItemView2 = commentItemView;
                Throwable th = (Throwable) p;
                int i3 = CommentItemView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(th, "it");
                String errorMessage = ErrorUtils.getErrorMessage(th);
                // A null message shows nothing, but the retry action is still cleared.
                if (errorMessage != null) {
                    TextBindingAdapter.show(commentItemView2, errorMessage);
                }
                Context context3 = commentItemView2.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                AppCompatActivity activity2 = ViewExt.getActivity(context3);
                XuArchActivity xuArchActivity = activity2 instanceof XuArchActivity ? (XuArchActivity) activity2 : null;
                if (xuArchActivity != null) {
                    xuArchActivity.setRetryAction(null);
                }
                return unit;
            }
            // Reached by the branch 4 error callback that branch 1 attaches to the like request.
            default: {
                CommentItemView commentItemView3 = commentItemView;
                Throwable th2 = (Throwable) p;
                int i4 = CommentItemView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(th2, "it");
                String errorMessage2 = ErrorUtils.getErrorMessage(th2);
                if (errorMessage2 != null) {
                    TextBindingAdapter.show(commentItemView3, errorMessage2);
                }
                Context context4 = commentItemView3.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                AppCompatActivity activity3 = ViewExt.getActivity(context4);
                XuArchActivity xuArchActivity2 = activity3 instanceof XuArchActivity ? (XuArchActivity) activity3 : null;
                if (xuArchActivity2 != null) {
                    xuArchActivity2.setRetryAction(null);
                }
                return unit;
            }
        }
    }
}
