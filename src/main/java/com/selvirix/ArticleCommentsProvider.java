/*
 * Supplies values to ArticleCommentsActivity on demand through Function0, with the branch fixed at
 * construction deciding what invoke returns. Branch 0, branch 2 and the default each build a new
 * object on every call: a state holder over the binding's stateLayout, an UpdateAgentHolder wired
 * to a ReplyReference, or a DialogHolder wired to a PostCommentReference. Branch 1 only starts a
 * load and returns Unit.
 */
package com.selvirix;

import kotlin.Unit;
import kotlin.reflect.KProperty;
import com.solvefen.StateController;
import com.solrenix.film.video.ui.article.ArticleCommentsActivity;
import com.lorrorix.dialog.DialogHolder;
import com.lorrorix.dialog.UpdateAgentHolder;
import kotlin.jvm.functions.Function0;

// Providers for ArticleCommentsActivity; branch 0 = state holder for the binding's state layout,
// 1 = loadData(false), 2 = UpdateAgentHolder, otherwise DialogHolder.
public final class ArticleCommentsProvider implements Function0 {
    public final int which;
    public final ArticleCommentsActivity commentsActivity;

    public ArticleCommentsProvider(ArticleCommentsActivity activity, int which) {
        this.which = which;
        this.commentsActivity = activity;
    }

    @Override
    public final Object invoke() {
        switch (which) {
            case 0: {
                KProperty[] kPropertyArr = ArticleCommentsActivity.propertyRefs;
                // A fresh StateController is created on each call, so repeated invocations give
                // separate holders over the same stateLayout.
                return new StateController().createStateHolder(commentsActivity.getBinding().stateLayout);
            }
            case 1: {
                KProperty[] kPropertyArr2 = ArticleCommentsActivity.propertyRefs;
                // Passes false, unlike the refresh click in ArticleCommentsClickListener, which
                // passes true; Unit is returned because nothing is produced.
                commentsActivity.loadData(false);
                return Unit.INSTANCE;
            }
            case 2: {
                KProperty[] kPropertyArr3 = ArticleCommentsActivity.propertyRefs;
                return new UpdateAgentHolder(commentsActivity, new ArticleCommentsActivity.ReplyReference(commentsActivity));
            }
            default: {
                KProperty[] kPropertyArr4 = ArticleCommentsActivity.propertyRefs;
                // Any branch value outside 0 to 2 builds the dialog holder.
                return new DialogHolder(commentsActivity, new ArticleCommentsActivity.PostCommentReference(commentsActivity));
            }
        }
    }
}
