package com.solrenix.film.video.ui.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The comment dialog's submit of the vod comments screen: posts the typed content with the
 * dialog's second value.
 */
public final class VodCommentsActivity$PostCommentFunction implements Function2 {
    public final VodCommentsActivity activity;

    public VodCommentsActivity$PostCommentFunction(VodCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object content, Object anonymous) {
        VodCommentsActivity.postCommentOf(this.activity, (String) content, ((Number) anonymous).intValue());
        return Unit.INSTANCE;
    }
}
