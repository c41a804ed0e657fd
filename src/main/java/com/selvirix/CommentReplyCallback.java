/*
 * Wraps CommentReplySubView's static result handlers as a Function1 request callback bound to one
 * id. Branch 0 hands the id and XuSimpleNullResult to handleDeleteResult, and any other branch
 * hands them to handleLikeResult; likeId is passed on either path.
 */
package com.selvirix;

import kotlin.Unit;
import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.ui.article.CommentReplySubView;
import kotlin.jvm.functions.Function1;

// Result callbacks for CommentReplySubView; branch 0 = handleDeleteResult, else handleLikeResult.
public final class CommentReplyCallback implements Function1 {
    public final int branch;
    public final CommentReplySubView subView;
    public final String likeId;

    public CommentReplyCallback(CommentReplySubView subView, String likeId, int branch) {
        this.branch = branch;
        this.subView = subView;
        this.likeId = likeId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (branch) {
            case 0: {
                String str = this.likeId;
                CommentReplySubView.handleDeleteResult(this.subView, str, (XuSimpleNullResult) obj);
                return Unit.INSTANCE;
            }
            default: {
                String str2 = this.likeId;
                CommentReplySubView.handleLikeResult(this.subView, str2, (XuSimpleNullResult) obj);
                return Unit.INSTANCE;
            }
        }
    }
}
