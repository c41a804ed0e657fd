/*
 * Zero-argument callbacks for ThreadArticleActivity, chosen by caseId. Cases 0 to 3 build objects:
 * a state holder for stateLayout, an UpdateAgentHolder that posts a comment, a DialogHolder that
 * sends a reply, and an ArticleComponent. Cases 4 and 5 clear the posting and replying state, and
 * any other value calls loadComments(false).
 */
package com.ralnerio;

import com.lorrorix.dialog.DialogHolder;
import com.lorrorix.dialog.UpdateAgentHolder;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;
import com.solvefen.StateController;
import kotlin.Unit;

public final class ThreadArticleActions implements Function0 {
    public final int caseId;
    public final ThreadArticleActivity activity;

    public ThreadArticleActions(ThreadArticleActivity threadArticleActivity, int i) {
        this.caseId = i;
        this.activity = threadArticleActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty[] kPropertyArr = ThreadArticleActivity.properties;
        Unit unit = Unit.INSTANCE;
        ThreadArticleActivity threadArticleActivity = this.activity;
        switch (this.caseId) {
            case 0:
                return new StateController().createStateHolder(threadArticleActivity.getBinding().stateLayout);
            case 1:
                // The callback casts its two arguments to String and Integer before calling
                // postComment, so values of other types throw ClassCastException.
                return new UpdateAgentHolder(threadArticleActivity, (content, score) -> {
                    threadArticleActivity.postComment((String) content, (Integer) score);
                    return unit;
                });
            case 2:
                return new DialogHolder(threadArticleActivity, (content, commentId) -> {
                    threadArticleActivity.reply((String) content, (String) commentId);
                    return unit;
                });
            case 3:
                return new ArticleComponent(threadArticleActivity);
            case 4:
                threadArticleActivity.isPosting = false;
                return unit;
            case 5:
                // Clearing replyTargetId together with isReplying leaves no stale target for the
                // next reply.
                threadArticleActivity.isReplying = false;
                threadArticleActivity.replyTargetId = "";
                return unit;
            default:
                threadArticleActivity.loadComments(false);
                return unit;
        }
    }
}
