/*
 * Finds the AppCompatActivity hosting a CommentItemView by passing the view's context to
 * ContextUtils.findActivity. It returns that activity's default ViewModelProvider factory or its
 * ViewModelStore, depending on the case id. Cases 0, 2 and 4 return the factory; case 1, case 3
 * and any other id return the store. The lookup runs on every invoke, not at construction, so the
 * view's context must lead to an activity by the time it is invoked.
 */
package com.pridatec.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.context.ContextUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.review.CommentItemView;

/* Supplies the view-model factory or store of the activity that hosts the comment view. */
public final class ActivityFromViewSupplier implements Function0 {
    /**
     * Fixed at construction and read only inside invoke. Negative ids and ids above 4 go to the
     * default branch and yield the store.
     */
    public final int caseId;
    /**
     * Only the view's context is used. The activity is found anew from it on each call.
     */
    public final CommentItemView view;

    public ActivityFromViewSupplier(CommentItemView commentItemView, int i) {
        this.caseId = i;
        this.view = commentItemView;
    }

    @Override
    public final Object invoke() {
        CommentItemView commentItemView = this.view;
        switch (this.caseId) {
            case 0:
                Context context = commentItemView.getContext();
                // Kotlin's null check on getContext(); a null context throws NullPointerException
                // here instead of inside findActivity.
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                AppCompatActivity appCompatActivityFindActivity2 = ContextUtils.findActivity(context);
                // If findActivity returns null, checkNotNull throws here, so invoke never returns
                // null for a view outside an AppCompatActivity.
                Intrinsics.checkNotNull(appCompatActivityFindActivity2);
                return appCompatActivityFindActivity2.getDefaultViewModelProviderFactory();
            case 1:
                Context context2 = commentItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                AppCompatActivity appCompatActivityFindActivity3 = ContextUtils.findActivity(context2);
                Intrinsics.checkNotNull(appCompatActivityFindActivity3);
                return appCompatActivityFindActivity3.getViewModelStore();
            case 2:
                Context context3 = commentItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                AppCompatActivity appCompatActivityFindActivity4 = ContextUtils.findActivity(context3);
                Intrinsics.checkNotNull(appCompatActivityFindActivity4);
                return appCompatActivityFindActivity4.getDefaultViewModelProviderFactory();
            case 3:
                Context context4 = commentItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                AppCompatActivity appCompatActivityFindActivity5 = ContextUtils.findActivity(context4);
                Intrinsics.checkNotNull(appCompatActivityFindActivity5);
                return appCompatActivityFindActivity5.getViewModelStore();
            case 4:
                Context context5 = commentItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                AppCompatActivity appCompatActivityFindActivity6 = ContextUtils.findActivity(context5);
                Intrinsics.checkNotNull(appCompatActivityFindActivity6);
                return appCompatActivityFindActivity6.getDefaultViewModelProviderFactory();
            // Also covers case 5 and anything larger, returning the store just as cases 1 and 3
            // do.
            default:
                Context context6 = commentItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                AppCompatActivity appCompatActivityFindActivity7 = ContextUtils.findActivity(context6);
                Intrinsics.checkNotNull(appCompatActivityFindActivity7);
                return appCompatActivityFindActivity7.getViewModelStore();
        }
    }
}
