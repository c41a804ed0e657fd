package com.ralnerio;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.app.storage.TagBinder;
import com.c.data.XuSimpleResult;
import com.c.ui.arch.XuArchActivity;
import com.http.ErrorCounter;
import com.peldero.LoadMoreAdapter;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.solrenix.film.video.data.ThreadCommentList;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of one page of thread comments for the comment sheet: kind 0 the response, kind 1 the
 * failure. {@code reset} tells a first-page load from a further page.
 */
public final class CommentListCallback implements Function1 {
    public final boolean reset;
    public final CommentDialog dialog;
    public final int kind;

    public CommentListCallback(boolean z, CommentDialog commentDialog, int i) {
        this.reset = z;
        this.dialog = commentDialog;
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        CommentDialog dialog = this.dialog;
        if (this.kind == 0) {
            XuSimpleResult result = (XuSimpleResult) obj;
            Intrinsics.checkNotNullParameter(result, "it");
            // Only a first-page load drives the sheet's state view; a later page leaves the list shown.
            if (this.reset) {
                ErrorCounter.count = 0;
                if (result.isSuccess()) {
                    dialog.getSheetBinding().showContent();
                } else {
                    dialog.getSheetBinding().showError();
                }
            }
            if (result.isSuccess()) {
                ThreadCommentList page = (ThreadCommentList) result.getData();
                LoadMoreAdapter adapter = dialog.commentAdapter;
                adapter.setLoadMoreEnabled(true);
                // The next cursor is kept for the following page; an empty one means no more pages.
                adapter.setFooterText(page.getNext());
                adapter.updateItems(page.getItems(), page.getNext().length() > 0, this.reset);
                // The server's like and delete flags go into the states shared with the rows.
                for (ThreadCommentItem item : page.getItems()) {
                    if (item.getHasLike()) {
                        ((TagBinder) dialog.commentViewModel.getValue()).setValue(Boolean.TRUE, item.getId());
                    }
                    if (item.getCanDeleteX()) {
                        ((TagBinder) dialog.replyViewModel.getValue()).setValue(Boolean.TRUE, item.getId());
                    }
                    for (ThreadCommentReply reply : item.getReplies()) {
                        if (reply.getHasLike()) {
                            ((TagBinder) dialog.likeViewModel.getValue()).setValue(Boolean.TRUE, reply.getId());
                        }
                        if (reply.getCanDeleteX()) {
                            ((TagBinder) dialog.dataViewModel.getValue()).setValue(Boolean.TRUE, reply.getId());
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        if (this.reset) {
            ErrorCounter.count++;
            dialog.getSheetBinding().showError();
        }
        Context context = dialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AppCompatActivity activity = ViewUtils.findActivity(context);
        // The host's loading dialog is closed on every failure when the host is an XuArchActivity.
        if (activity instanceof XuArchActivity) {
            ((XuArchActivity) activity).hideLoading(null);
        }
        return Unit.INSTANCE;
    }
}
