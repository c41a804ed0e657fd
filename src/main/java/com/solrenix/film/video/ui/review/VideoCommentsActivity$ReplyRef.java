package com.solrenix.film.video.ui.review;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The reply dialog's submit of the video comments screen: posts the typed content as a reply to
 * the comment the dialog was opened for.
 */
public final class VideoCommentsActivity$ReplyRef implements Function2 {
    public final VideoCommentsActivity activity;

    public VideoCommentsActivity$ReplyRef(VideoCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object content, Object commentId) {
        VideoCommentsActivity.replyOf(this.activity, (String) content, (String) commentId);
        return Unit.INSTANCE;
    }
}
