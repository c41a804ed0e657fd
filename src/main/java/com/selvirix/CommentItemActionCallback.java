/*
 * Adapts CommentItemView's static result handlers to Function1 so they can be passed as request
 * callbacks, carrying the comment id captured at construction. Branch 0 passes the id and the
 * XuSimpleNullResult to handleDeleteResult. Every other branch, including the 1 used by
 * CommentItemCallback's like request, goes to handleLikeResult.
 */
package com.selvirix;

import kotlin.Unit;
import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.ui.article.CommentItemView;
import kotlin.jvm.functions.Function1;

// Result callbacks for CommentItemView; branch 0 = handleDeleteResult, else handleLikeResult.
public final class CommentItemActionCallback implements Function1 {
    public final int branch;
    public final CommentItemView itemView;
    public final String itemId;

    public CommentItemActionCallback(CommentItemView itemView, String itemId, int branch) {
        this.branch = branch;
        this.itemView = itemView;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object p) {
        switch (branch) {
            case 0: {
                CommentItemView.handleDeleteResult(this.itemView, this.itemId, (XuSimpleNullResult) p);
                return Unit.INSTANCE;
            }
            default: {
                CommentItemView.handleLikeResult(this.itemView, this.itemId, (XuSimpleNullResult) p);
                return Unit.INSTANCE;
            }
        }
    }
}
