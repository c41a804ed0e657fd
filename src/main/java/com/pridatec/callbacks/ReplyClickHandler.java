/*
 * Handles the two tap actions on a reply row. One opens the comment detail route for that reply,
 * and the other asks for confirmation before handing the reply to the delete flow. Both read the
 * reply from the sub-view's binding at tap time, so they always act on the row's current item and
 * do nothing when it is unbound.
 */
package com.pridatec.callbacks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alert.AlertDialogBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.pridatec.ui.CommentActionClickListener;
import com.pridatec.ui.DialogOptionListener;
import com.prompt.DialogFactory;
import com.app.storage.AppUtils;
import com.router.Router;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.ui.comment.CommentReplySubView;
import com.strings.StringHelpers;
import kotlin.Unit;

public final class ReplyClickHandler implements Function1 {
    public final int index;
    public final Context context;
    public final CommentReplySubView view;

    public ReplyClickHandler(CommentReplySubView commentReplySubView, Context context, int i) {
        this.index = i;
        this.view = commentReplySubView;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // The reply is read inside each branch, not at construction, so a recycled row acts on
        // whatever item it shows when tapped.
        VodCommentReply vodCommentReply;
        VodCommentReply vodCommentReply2;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                CommentReplySubView view = this.view;
                vodCommentReply = view.binding.getItem();
                if (vodCommentReply != null) {
                    // Deleted replies and replies in the no-reply state are not navigable. The tap
                    // is consumed and does nothing.
                    boolean z = vodCommentReply.isDeleted() || vodCommentReply.getNoReplyState();
                    if (z) {
                        return Unit.INSTANCE;
                    }
                    // Builds the route from both ids. For example, commentId "c1" and id "r9" give
                    // "vod/comment/detail?commentId=c1&replyId=r9".
                    String str = StringHelpers.concat("vod/comment/detail?commentId=", vodCommentReply.getCommentId(), "&replyId=", vodCommentReply.getId());
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(str);
                    // An empty Bundle is passed, so everything the target needs travels in the
                    // route's query string.
                    Router.navigate(this.context, uri, bundle, null, StringHelpers.requireUri(uri, "parse(...)"));
                }
                return Unit.INSTANCE;
            // Every index other than 0 takes this path, which asks for confirmation before
            // deleting.
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                CommentReplySubView view2 = this.view;
                Context context = this.context;
                vodCommentReply2 = view2.binding.getItem();
                if (vodCommentReply2 != null) {
                    // Without the delete permission the tap shows no dialog at all, rather than a
                    // disabled option.
                    if (vodCommentReply2.getCanDeleteX()) {
                        AlertDialogBuilder builder = DialogFactory.create(context, AppUtils.getStringById(R.string.common_dialog_delete_reply));
                        // Confirming hands the sub-view and the reply to
                        // CommentActionClickListener with index 15, which acts on that specific
                        // reply object.
                        builder.setPositive("确定", new CommentActionClickListener(view2, vodCommentReply2, 15));
                        // The negative button gets DialogOptionListener index 18 and is given no
                        // reply, so cancelling cannot touch the item.
                        builder.setNegative("取消", new DialogOptionListener(18));
                        builder.show();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
