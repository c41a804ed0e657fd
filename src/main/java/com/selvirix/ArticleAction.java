/*
 * Runs one step of ArticleDetailActivity, chosen by the branch fixed at construction. Branches 0
 * and 1 clear the posting or replying flag, and branch 2 calls loadDetail(false). The dialog
 * branches build an InputDialogFragment whose positive button posts through the activity, and they
 * return that dialog to the caller. Every other branch returns Unit.
 */
package com.selvirix;

import com.solrenix.film.video.ui.article.ArticleDetailActivity;
import com.solrenix.film.video.ui.article.InputDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Actions of ArticleDetailActivity: 0 = a comment post ended, 1 = a reply ended, 2 = next comment
// page, 5 = the comment input dialog, 6 = the reply input dialog.
public final class ArticleAction implements Function0 {
    public final int branch;
    public final ArticleDetailActivity activity;

    public ArticleAction(ArticleDetailActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Any branch other than 0, 1, 2 or 5 (for example 3 or 6) falls through to the reply
        // dialog.
        switch (branch) {
            case 0:
                activity.setPosting(false);
                return Unit.INSTANCE;
            case 1:
                activity.setReplying(false);
                return Unit.INSTANCE;
            case 2:
                activity.loadDetail(false);
                return Unit.INSTANCE;
            case 5: {
                InputDialogFragment dialog = InputDialogFragment.newInstance(InputDialogFragment.TYPE_COMMENT, "");
                // The comment dialog ignores the id it is given and always posts with 0.
                dialog.setOnPositive((content, id) -> {
                    activity.postComment(content, 0);
                    return Unit.INSTANCE;
                });
                return dialog;
            }
            default: {
                InputDialogFragment dialog = InputDialogFragment.newInstance(InputDialogFragment.TYPE_REPLY_COMMENT, "");
                // The reply dialog passes on the id its callback receives, so the reply goes to
                // that comment.
                dialog.setOnPositive((content, id) -> {
                    activity.reply(content, id);
                    return Unit.INSTANCE;
                });
                return dialog;
            }
        }
    }
}
