/*
 * Supplies view model plumbing for a CommentReplySubView from the activity that hosts it. Cases 0,
 * 2 and 4 return that activity's ViewModelStore, and cases 1, 3 and every other value return its
 * default ViewModelProvider.Factory, so the case numbers come in store and factory pairs. The
 * activity is looked up from the view's context on every invoke, not cached.
 */
package com.ralnerio;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.ext.ContextViews;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.thread.CommentReplySubView;

public final class ReplyContextActivityProvider implements Function0 {
    public final int caseId;
    public final CommentReplySubView view;

    public ReplyContextActivityProvider(CommentReplySubView commentReplySubView, int i) {
        this.caseId = i;
        this.view = commentReplySubView;
    }

    // even cases return the hosting activity's QQj(), odd cases its iCX()
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: caseId 3 takes the context, finds its activity and returns
        // getDefaultViewModelProviderFactory(); caseId 7 falls to the default branch and returns
        // the same kind of factory.
        switch (this.caseId) {
            case 0:
                Context context = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ComponentActivity findActivity = ContextViews.findActivity(context);
                // checkNotNull throws when the view's context leads to no activity, so this never
                // returns null.
                Intrinsics.checkNotNull(findActivity);
                // The store belongs to the activity, so any view model built with it is scoped to
                // the activity and not to the sub view.
                return findActivity.getViewModelStore();
            case 1:
                Context context2 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ComponentActivity findActivity2 = ContextViews.findActivity(context2);
                Intrinsics.checkNotNull(findActivity2);
                return findActivity2.getDefaultViewModelProviderFactory();
            case 2:
                Context context3 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                ComponentActivity findActivity3 = ContextViews.findActivity(context3);
                Intrinsics.checkNotNull(findActivity3);
                return findActivity3.getViewModelStore();
            case 3:
                Context context4 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                ComponentActivity findActivity4 = ContextViews.findActivity(context4);
                Intrinsics.checkNotNull(findActivity4);
                return findActivity4.getDefaultViewModelProviderFactory();
            case 4:
                Context context5 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                ComponentActivity findActivity5 = ContextViews.findActivity(context5);
                Intrinsics.checkNotNull(findActivity5);
                return findActivity5.getViewModelStore();
            default:
                Context context6 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                ComponentActivity findActivity6 = ContextViews.findActivity(context6);
                Intrinsics.checkNotNull(findActivity6);
                return findActivity6.getDefaultViewModelProviderFactory();
        }
    }
}
