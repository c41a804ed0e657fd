/*
 * Supplies the ViewModelStore or the default ViewModelProvider factory of the activity that hosts
 * a reply sub-view, so the view can share view models scoped to that activity. The activity is
 * found from the view's context on each call, not cached.
 */
package com.pridatec.callbacks;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.extensions.ViewExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.comment.CommentReplySubView;

public final class CommentReplyActivitySupplier implements Function0 {
    public final int index;
    public final CommentReplySubView view;

    public CommentReplyActivitySupplier(CommentReplySubView commentReplySubView, int i) {
        this.index = i;
        this.view = commentReplySubView;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 2 return the store, and 1 and every other index return the factory. Two
        // store/factory pairs are therefore available, each usable for a separate view-model
        // lookup.
        switch (this.index) {
            case 0:
                Context context = this.view.getContext();
                // getContext is declared non-null by the platform. This check turns an unexpected
                // null into an immediate failure with the call name in the message.
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ComponentActivity activity = ViewExtensions.findActivity(context);
                // Fails fast with an exception if the view is not inside a ComponentActivity, for
                // example when it is inflated with a non-activity context. It does not silently
                // return null to the view-model lookup.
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
            default:
                Context context4 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                ComponentActivity activity4 = ViewExtensions.findActivity(context4);
                Intrinsics.checkNotNull(activity4);
                return activity4.getDefaultViewModelProviderFactory();
        }
    }
}
