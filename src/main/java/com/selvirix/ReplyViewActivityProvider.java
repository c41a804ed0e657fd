/*
 * Provides the ViewModel pieces for a ReplyView from the activity that hosts it, looking that
 * activity up from the view's context on every call. Branches 0, 2 and 4 return that activity's
 * ViewModelStore, and every other branch returns its default ViewModel provider factory. If the
 * context yields no activity, checkNotNull throws a NullPointerException.
 */
package com.selvirix;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.solrenix.film.video.ui.article.ReplyView;
import com.ext.ViewExt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Providers backed by the ReplyView's activity; branches 0/2/4 = viewModelStore, otherwise the
// default ViewModel provider factory.
public final class ReplyViewActivityProvider implements Function0 {
    public final int branch;
    public final ReplyView replyView;

    public ReplyViewActivityProvider(ReplyView replyView, int branch) {
        this.branch = branch;
        this.replyView = replyView;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
            case 2:
            case 4: {
                // The lookup is repeated on each invocation rather than stored, so the result
                // follows the view's current context.
                Context context = this.replyView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ComponentActivity requireActivity = ViewExt.getActivity(context);
                Intrinsics.checkNotNull(requireActivity);
                return requireActivity.getViewModelStore();
            }
            default: {
                Context context = this.replyView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ComponentActivity requireActivity = ViewExt.getActivity(context);
                Intrinsics.checkNotNull(requireActivity);
                return requireActivity.getDefaultViewModelProviderFactory();
            }
        }
    }
}
