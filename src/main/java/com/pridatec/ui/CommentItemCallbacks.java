/*
 * Forwards the result of a like or delete request for one comment to the CommentItemView that
 * issued it, together with the comment id captured at construction; $id 0 selects the like handler
 * and any other id the delete handler.
 */
package com.pridatec.ui;

import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.ui.review.CommentItemView;

public final class CommentItemCallbacks implements Function1 {
    public final int $id;
    public final CommentItemView view;
    public final String commentId;

    public CommentItemCallbacks(CommentItemView view, String commentId, int id) {
        $id = id;
        this.view = view;
        this.commentId = commentId;
    }

    @Override
    public final Object invoke(Object o) {
        switch ($id) {
            case 0:
                {
                    String commentId = this.commentId;
                    XuSimpleNullResult result = (XuSimpleNullResult) o;
                    view.onLikeResult(commentId, result);
                    return Unit.INSTANCE;
                }
            // Every id other than 0 is treated as a delete result.
            default:
                {
                    String commentId = this.commentId;
                    XuSimpleNullResult result = (XuSimpleNullResult) o;
                    view.onDeleteResult(commentId, result);
                    return Unit.INSTANCE;
                }
        }
    }
}
