package com.solrenix.film.video.ui.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The reply dialog's submit of the vod comments screen: hands the dialog's two values to the
 * screen's reply, in the order the screen's own reply dialog does.
 */
public final class VodCommentsActivity$ReplyCommentFunction implements Function2 {
    public final VodCommentsActivity activity;

    public VodCommentsActivity$ReplyCommentFunction(VodCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        VodCommentsActivity.replyOf(this.activity, (String) first, (String) second);
        return Unit.INSTANCE;
    }
}
