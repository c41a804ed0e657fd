/*
 * Reacts to events for a CommentDialog, chosen by case id. Case 0 switches the dialog into reply
 * mode from a VideoCommentEvent, case 1 clears the input and dismisses the dialog, and any other
 * id only clears the input.
 */
package com.pridatec.ui;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.app.storage.AppUtils;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentEvent;
import com.format.FormatUtils;
import kotlin.Unit;

public final class ReplyHintHandler implements Function1 {
    public final int caseId;
    public final CommentDialog dialog;

    public ReplyHintHandler(CommentDialog commentDialog, int i) {
        this.caseId = i;
        this.dialog = commentDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result;
        CommentDialog commentDialog = this.dialog;
        switch (this.caseId) {
            case 0:
                {
                    VideoCommentEvent event = (VideoCommentEvent) obj;
                    Intrinsics.checkNotNullParameter(event, "it");
                    // replyName is given the event's comment id, not a nickname. Both fields are
                    // overwritten on each event, so only the latest reply target is kept.
                    commentDialog.replyName = event.getCommentId();
                    commentDialog.replyId = event.getReplyId();
                    View tip = commentDialog.getBinding().tipText;
                    Intrinsics.checkNotNullExpressionValue(tip, "txtTip");
                    // 0 is View.VISIBLE, which reveals the tip line before its text is set.
                    tip.setVisibility(0);
                    TextView tipText = commentDialog.getBinding().tipText;
                    String format = AppUtils.getStringById(R.string.common_comment_input_hit_reply);
                    // The localized reply hint is formatted with one argument, the event's
                    // nickname, and the result is written into the same tip TextView.
                    FormatUtils.setFormattedText(new Object[]{event.getNickname()}, 1, format, tipText);
                    result = Unit.INSTANCE;
                    break;
                }
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Input is cleared before dismissing.
                commentDialog.clearInput();
                commentDialog.dismiss();
                result = Unit.INSTANCE;
                break;
            default:
                // Any case id other than 0 and 1 lands here and keeps the dialog open.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                commentDialog.clearInput();
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
