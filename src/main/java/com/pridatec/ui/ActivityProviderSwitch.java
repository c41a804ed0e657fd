/*
 * Finds the ComponentActivity that hosts a ReplyView and returns either that activity's
 * ViewModelStore or its default ViewModelProvider.Factory, chosen by the type fixed at
 * construction. Nothing is cached: every invoke walks from the view's context to the activity
 * again, so the result comes from whichever activity hosts the view at the moment of the call.
 */
package com.pridatec.ui;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.solrenix.film.video.ui.review.ReplyView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import com.util.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityProviderSwitch implements Function0 {
    /**
     * Selects the returned object: 0, 2 and 4 give the ViewModelStore, while 1, 3 and any other
     * value, including 5 and negatives, give the Factory. Example: type 4 returns the store, type
     * 7 falls to the default branch and returns the factory.
     */
    public final int type;
    public final ReplyView view;

    /**
     * Only stores the view and type; the activity is not looked up until invoke runs.
     */
    public ActivityProviderSwitch(ReplyView replyView, int i) {
        this.type = i;
        this.view = replyView;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Context context = this.view.getContext();
                // The view's context must be non-null; a null context throws here before any
                // activity lookup.
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ComponentActivity componentActivity = ViewUtils.findActivity(context);
                // findActivity must reach an activity behind the context; if it returns null this
                // check throws, so the view has to sit inside a ComponentActivity whenever this
                // function is invoked.
                Intrinsics.checkNotNull(componentActivity);
                ViewModelStore result = componentActivity.getViewModelStore();
                return result;
            case 1:
                Context context2 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ComponentActivity componentActivity2 = ViewUtils.findActivity(context2);
                Intrinsics.checkNotNull(componentActivity2);
                ViewModelProvider.Factory result2 = componentActivity2.getDefaultViewModelProviderFactory();
                return result2;
            case 2:
                Context context3 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                ComponentActivity componentActivity3 = ViewUtils.findActivity(context3);
                Intrinsics.checkNotNull(componentActivity3);
                ViewModelStore result3 = componentActivity3.getViewModelStore();
                return result3;
            case 3:
                Context context4 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                ComponentActivity componentActivity4 = ViewUtils.findActivity(context4);
                Intrinsics.checkNotNull(componentActivity4);
                ViewModelProvider.Factory result4 = componentActivity4.getDefaultViewModelProviderFactory();
                return result4;
            case 4:
                Context context5 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                ComponentActivity componentActivity5 = ViewUtils.findActivity(context5);
                Intrinsics.checkNotNull(componentActivity5);
                ViewModelStore result5 = componentActivity5.getViewModelStore();
                return result5;
            default:
                Context context6 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                ComponentActivity componentActivity6 = ViewUtils.findActivity(context6);
                Intrinsics.checkNotNull(componentActivity6);
                ViewModelProvider.Factory result6 = componentActivity6.getDefaultViewModelProviderFactory();
                return result6;
        }
    }
}
