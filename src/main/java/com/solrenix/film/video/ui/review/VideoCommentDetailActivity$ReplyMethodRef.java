package com.solrenix.film.video.ui.review;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The reply dialog's submit of the video comment detail screen: posts the typed content as a
 * reply to the given reply.
 */
public final class VideoCommentDetailActivity$ReplyMethodRef implements Function2 {
    public final VideoCommentDetailActivity activity;

    public VideoCommentDetailActivity$ReplyMethodRef(VideoCommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object content, Object replyId) {
        VideoCommentDetailActivity.replyOf(this.activity, (String) content, (String) replyId);
        return Unit.INSTANCE;
    }
}
