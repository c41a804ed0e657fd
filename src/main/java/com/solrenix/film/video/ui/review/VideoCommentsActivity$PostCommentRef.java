package com.solrenix.film.video.ui.review;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The comment dialog's submit of the video comments screen: posts the typed content (the second
 * argument, the dialog's score, is the position the screen ignores).
 */
public final class VideoCommentsActivity$PostCommentRef implements Function2 {
    public final VideoCommentsActivity activity;

    public VideoCommentsActivity$PostCommentRef(VideoCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object content, Object position) {
        VideoCommentsActivity.postCommentOf(this.activity, (String) content, ((Number) position).intValue());
        return Unit.INSTANCE;
    }
}
