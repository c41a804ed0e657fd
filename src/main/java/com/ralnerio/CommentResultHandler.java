/*
 * Routes a XuSimpleNullResult to a CommentItemView: case 0 goes to onLikeResult and any other case
 * to onDeleteResult, each with the stored text as the second argument.
 */
package com.ralnerio;

import com.c.data.XuSimpleNullResult;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.ui.thread.CommentItemView;
import kotlin.Unit;

public final class CommentResultHandler implements Function1 {
    // selects which result handler of the view is called
    public final int caseId;
    public final CommentItemView view;
    public final String text;

    /**
     * The string is captured here, so the handler passes the value given at creation, not one read
     * from the view later.
     */
    public CommentResultHandler(CommentItemView commentItemView, String str, int i) {
        this.caseId = i;
        this.view = commentItemView;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                String str = this.text;
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                CommentItemView.onLikeResult(this.view, str, xuSimpleNullResult);
                return Unit.INSTANCE;
            default:
                String str2 = this.text;
                XuSimpleNullResult xuSimpleNullResult2 = (XuSimpleNullResult) obj;
                CommentItemView.onDeleteResult(this.view, str2, xuSimpleNullResult2);
                return Unit.INSTANCE;
        }
    }
}
