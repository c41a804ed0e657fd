/*
 * Function0 suppliers that find the activity hosting a CommentItemView and return either its
 * ViewModelStore or its default ViewModelProvider factory. classId 0, 2 and 4 return the store,
 * while 1, 3 and any other value return the factory, giving three store-and-factory pairs of the
 * kind a ViewModelProvider is built from. The activity is looked up again on every invoke from the
 * view's current context, and nothing is cached.
 */
package com.pridatec.callbacks;

import android.content.Context;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import com.gardelia.internal2.ResultKt;
import com.solrenix.film.video.ui.comment.CommentItemView;
import kotlin.jvm.internal.Intrinsics;

public final class CommentItemProvider implements Function0 {
    public final CommentItemView this$0;
    /**
     * 0, 2 and 4 pick the store; every other value picks the factory.
     */
    public final int classId;

    public CommentItemProvider(CommentItemView commentItemView, int i) {
        this.classId = i;
        this.this$0 = commentItemView;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Context context = this.this$0.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ComponentActivity findActivity = ResultKt.findActivity(context);
                // A view whose context yields no activity makes invoke throw here, so it must run
                // only while the view has an activity context.
                Intrinsics.checkNotNull(findActivity);
                return findActivity.getViewModelStore();
            case 1:
                Context context2 = this.this$0.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ComponentActivity findActivity2 = ResultKt.findActivity(context2);
                Intrinsics.checkNotNull(findActivity2);
                // Pairs with case 0: the same activity lookup, but returning its default factory.
                return findActivity2.getDefaultViewModelProviderFactory();
            // Cases 2 through default repeat cases 0 and 1 with identical lookups, so which pair a
            // caller gets depends only on the classId it was built with.
            case 2:
                Context context3 = this.this$0.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                ComponentActivity findActivity3 = ResultKt.findActivity(context3);
                Intrinsics.checkNotNull(findActivity3);
                return findActivity3.getViewModelStore();
            case 3:
                Context context4 = this.this$0.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                ComponentActivity findActivity4 = ResultKt.findActivity(context4);
                Intrinsics.checkNotNull(findActivity4);
                return findActivity4.getDefaultViewModelProviderFactory();
            case 4:
                Context context5 = this.this$0.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                ComponentActivity findActivity5 = ResultKt.findActivity(context5);
                Intrinsics.checkNotNull(findActivity5);
                return findActivity5.getViewModelStore();
            default:
                Context context6 = this.this$0.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                ComponentActivity findActivity6 = ResultKt.findActivity(context6);
                Intrinsics.checkNotNull(findActivity6);
                return findActivity6.getDefaultViewModelProviderFactory();
        }
    }
}
