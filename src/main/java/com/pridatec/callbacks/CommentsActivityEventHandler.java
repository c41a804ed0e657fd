/*
 * Reacts to events and request results on the vod comments screen, with one branch per index fixed
 * at construction. Some branches reload the list when a filter string or a line item changes.
 * Others insert a newly posted comment at the top of the list, close the comment or reply dialog
 * after success, and show error text and hide loading after a failure. The default branch opens
 * the reply dialog for a reply event. Any TipAction attached to a result is passed to
 * ApkDownloader.handle, and the success toast is skipped when such an action exists.
 */
package com.pridatec.callbacks;

import com.peldero.LoadMoreAdapter;
import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.dialog.CommentDialog;
import com.dialog.ReplyDialog;
import com.download.ApkDownloader;
import com.http.ErrorUtils;
import com.event.Analytics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodReplyEvent;
import com.solrenix.film.video.ui.comment.VodCommentsActivity;
import com.text.TextBindingAdapter;
import kotlin.Unit;

import java.util.ArrayList;

public final class CommentsActivityEventHandler implements Function1 {
    public final int index;
    public final VodCommentsActivity activity;

    public CommentsActivityEventHandler(VodCommentsActivity vodCommentsActivity, int i) {
        this.index = i;
        this.activity = vodCommentsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            // Cases 0, 1 and 4 only differ in the type of their argument. Each checks the argument
            // is non-null and then reloads the list from scratch, ignoring its value.
            case 0:
                String str = (String) obj;
                KProperty[] properties = VodCommentsActivity.properties;
                Intrinsics.checkNotNullParameter(str, "it");
                this.activity.loadComments(true);
                return Unit.INSTANCE;
            case 1:
                LineItem lineItem = (LineItem) obj;
                KProperty[] properties2 = VodCommentsActivity.properties;
                Intrinsics.checkNotNullParameter(lineItem, "it");
                this.activity.loadComments(true);
                return Unit.INSTANCE;
            case 2:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                KProperty[] properties3 = VodCommentsActivity.properties;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                // On a successful post the dialog is closed and the new comment is inserted
                // locally instead of reloading the list.
                if (xuSimpleNullResult.isSuccess()) {
                    if (xuSimpleNullResult.getAction() == null) {
                        // The toast only appears when the server sent no follow-up action, so a
                        // result with an action shows that action's handling instead.
                        TextBindingAdapter.toastRes(this.activity, R.string.common_comment_toast_review_success);
                    }
                    // toolbarHolder lazily holds the CommentDialog. Closing it only when it is
                    // showing avoids acting on a dialog that is already dismissed.
                    if (((CommentDialog) this.activity.toolbarHolder.getValue()).isShowing()) {
                        ((CommentDialog) this.activity.toolbarHolder.getValue()).close();
                    }
                    LoadMoreAdapter commentAdapter = this.activity.commentAdapter;
                    // Load-more is turned off before the local insert.
                    commentAdapter.setLoadMoreEnabled(false);
                    ArrayList arrayList2 = commentAdapter.items;
                    Object data = xuSimpleNullResult.getData();
                    Intrinsics.checkNotNull(data);
                    // Placed at index 1, just after the first row, and not at 0. For example, rows
                    // [first, A, B] become [first, new, A, B]. getData must be non-null on
                    // success, or the check above throws.
                    arrayList2.add(1, data);
                    // Reports the single insertion at position 1 so the list animates one new row
                    // instead of rebinding everything.
                    commentAdapter.notifyItemInserted(1);
                }
                // Checked whether or not the request succeeded, so an action attached to a failed
                // result is still handled.
                TipAction action3 = xuSimpleNullResult.getAction();
                if (action3 != null) {
                    ApkDownloader.handle(this.activity, action3);
                }
                return Unit.INSTANCE;
            case 3:
                Throwable th = (Throwable) obj;
                KProperty[] properties4 = VodCommentsActivity.properties;
                Intrinsics.checkNotNullParameter(th, "it");
                // A null message means there is nothing to show. Loading is hidden either way so
                // the screen never stays blocked after a failure.
                String errorMessage = ErrorUtils.getErrorMessage(th);
                if (errorMessage != null) {
                    TextBindingAdapter.toastText(this.activity, errorMessage);
                }
                this.activity.hideLoading(null);
                return Unit.INSTANCE;
            case 4:
                LineItem lineItem2 = (LineItem) obj;
                KProperty[] properties5 = VodCommentsActivity.properties;
                Intrinsics.checkNotNullParameter(lineItem2, "it");
                this.activity.loadComments(true);
                return Unit.INSTANCE;
            case 5:
                XuSimpleNullResult xuSimpleNullResult2 = (XuSimpleNullResult) obj;
                KProperty[] properties6 = VodCommentsActivity.properties;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult2, "it");
                if (xuSimpleNullResult2.isSuccess()) {
                    if (xuSimpleNullResult2.getAction() == null) {
                        TextBindingAdapter.toastRes(this.activity, R.string.common_comment_toast_reply_success);
                    }
                    // emptyStateHolder lazily holds the ReplyDialog, which is also the dialog the
                    // default branch opens for a reply.
                    if (((ReplyDialog) this.activity.emptyStateHolder.getValue()).isShowing()) {
                        ((ReplyDialog) this.activity.emptyStateHolder.getValue()).close();
                    }
                    // Posts the reply-update event by name, so other screens that listen for it
                    // can refresh their reply data.
                    Analytics.post("eventUpdateReplyVod");
                }
                TipAction action4 = xuSimpleNullResult2.getAction();
                if (action4 != null) {
                    ApkDownloader.handle(this.activity, action4);
                }
                return Unit.INSTANCE;
            case 6:
                Throwable th2 = (Throwable) obj;
                KProperty[] properties7 = VodCommentsActivity.properties;
                Intrinsics.checkNotNullParameter(th2, "it");
                String errorMessage2 = ErrorUtils.getErrorMessage(th2);
                if (errorMessage2 != null) {
                    TextBindingAdapter.toastText(this.activity, errorMessage2);
                }
                this.activity.hideLoading(null);
                return Unit.INSTANCE;
            // Reached by index 7 and any unlisted index. It opens the reply dialog aimed at the
            // event's reply id and nickname.
            default:
                VodReplyEvent vodReplyEvent = (VodReplyEvent) obj;
                KProperty[] properties8 = VodCommentsActivity.properties;
                Intrinsics.checkNotNullParameter(vodReplyEvent, "it");
                ((ReplyDialog) this.activity.emptyStateHolder.getValue()).showReply(vodReplyEvent.getReplyId(), vodReplyEvent.getNickname());
                return Unit.INSTANCE;
        }
    }
}
