package com.pridatec.callbacks;

import com.solrenix.film.video.ui.comment.VodCommentDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The retry the vod comment detail's error state offers after a failed load (kinds 1 and 4, a
 * failed request and a failed refresh): loads the comment and its replies again from the first page.
 */
public final class DetailActivityAction implements Function1 {
    public final VodCommentDetailActivity activity;
    public final int kind;

    public DetailActivityAction(VodCommentDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.loadComments(true);
        return Unit.INSTANCE;
    }
}
