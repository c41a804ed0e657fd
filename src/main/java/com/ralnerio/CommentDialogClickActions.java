package com.ralnerio;

import android.view.View;
import android.widget.TextView;

import com.app.storage.AppUtils;
import com.format.FormatUtils;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The thread comment sheet's actions: kind 0 takes a reply target picked on a row, kind 2 (the
 * button beside the reply hint) drops the input and closes the sheet, kind 3 (a tap on the hint)
 * drops the reply target so the next post is a top-level comment.
 */
public final class CommentDialogClickActions implements Function1 {
    public final CommentDialog dialog;
    public final int kind;

    public CommentDialogClickActions(CommentDialog commentDialog, int i) {
        this.dialog = commentDialog;
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        CommentDialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                ThreadCommentEvent event = (ThreadCommentEvent) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                // Both ids are kept before the hint shows, so the next submit answers this target.
                dialog.replyToId = event.getCommentId();
                dialog.replyContent = event.getReplyId();
                TextView hint = dialog.getViewBinding().placeholderView;
                hint.setVisibility(View.VISIBLE);
                FormatUtils.setFormattedText(new Object[]{event.getNickname()}, 1,
                        AppUtils.getStringById(R.string.common_comment_input_hit_reply), hint);
                return Unit.INSTANCE;
            }
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                dialog.resetInput();
                dialog.dismiss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                dialog.resetInput();
                return Unit.INSTANCE;
        }
    }
}
