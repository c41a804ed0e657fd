/*
 * Supplies the ViewModelStore or the default ViewModelProvider factory of the activity that hosts
 * a reply view, so that view shares view models scoped to that activity. The activity is looked up
 * from the view's context on every call.
 */
package com.pridatec.callbacks;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.extensions.ViewExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.comment.ReplyView;

public final class ReplyViewActivitySupplier implements Function0 {
    /**
     * Even indexes 0, 2 and 4 return the store, and odd indexes 1 and 3 return the factory. The
     * default branch, which covers 5 and any larger index, also returns the factory.
     */
    public final int index;
    public final ReplyView view;

    public ReplyViewActivitySupplier(ReplyView replyView, int i) {
        this.index = i;
        this.view = replyView;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Each pair of branches (0/1, 2/3, 4/5) gives the store and factory for one view-model
            // lookup, so the view can have up to three lookups backed by the same activity.
            case 0:
                Context context = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ComponentActivity activity = ViewExtensions.findActivity(context);
                // Throws at once if the view's context does not lead to a ComponentActivity, so a
                // misplaced view fails here and not later inside the view-model lookup.
                Intrinsics.checkNotNull(activity);
                return activity.getViewModelStore();
            case 1:
                Context context2 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ComponentActivity activity2 = ViewExtensions.findActivity(context2);
                Intrinsics.checkNotNull(activity2);
                return activity2.getDefaultViewModelProviderFactory();
            case 2:
                Context context3 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                ComponentActivity activity3 = ViewExtensions.findActivity(context3);
                Intrinsics.checkNotNull(activity3);
                return activity3.getViewModelStore();
            case 3:
                Context context4 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                ComponentActivity activity4 = ViewExtensions.findActivity(context4);
                Intrinsics.checkNotNull(activity4);
                return activity4.getDefaultViewModelProviderFactory();
            case 4:
                Context context5 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                ComponentActivity activity5 = ViewExtensions.findActivity(context5);
                Intrinsics.checkNotNull(activity5);
                return activity5.getViewModelStore();
            default:
                Context context6 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                ComponentActivity activity6 = ViewExtensions.findActivity(context6);
                Intrinsics.checkNotNull(activity6);
                return activity6.getDefaultViewModelProviderFactory();
        }
    }
}
