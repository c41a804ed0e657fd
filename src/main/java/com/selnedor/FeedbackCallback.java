/*
 * Handles the two outcomes of sending feedback, chosen by kind. Kind 0 receives the result and
 * resets the shared ErrorCounter. On success it shows a toast and closes the screen; on failure it
 * starts a download only when the result carries an action. Any other kind treats its argument as
 * a Throwable: it shows the message when there is one, increments the counter and clears the
 * loading dialog.
 */
package com.selnedor;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.download.ApkDownloader;
import com.http.ErrorCounter;
import com.http.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.FeedbackActivity;
import com.text.TextBindingAdapter;
import kotlin.Unit;

/**
 * Every kind other than 0 takes the error path. The argument must match the type that kind
 * expects, or the cast fails.
 */
public final class FeedbackCallback implements Function1 {

    public final int kind;
    public final FeedbackActivity activity;

    public FeedbackCallback(FeedbackActivity feedbackActivity, int i) {
        this.kind = i;
        this.activity = feedbackActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FeedbackActivity feedbackActivity = this.activity;
        switch (this.kind) {
            case 0:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                KProperty[] kPropertyArr = FeedbackActivity.PROPERTIES;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                ErrorCounter.count = 0;
                if (xuSimpleNullResult.isSuccess()) {
                    TextBindingAdapter.showRes(feedbackActivity, R.string.main_toast_feedback_success);
                    feedbackActivity.finish();
                } else {
                    TipAction action = xuSimpleNullResult.getAction();
                    // A failed result that has no action shows nothing at all.
                    if (action != null) {
                        ApkDownloader.download(feedbackActivity, action);
                    }
                }
                return unit;
            default:
                Throwable th = (Throwable) obj;
                KProperty[] kPropertyArr2 = FeedbackActivity.PROPERTIES;
                Intrinsics.checkNotNullParameter(th, "it");
                String errorMessage = ErrorUtils.getErrorMessage(th);
                if (errorMessage != null) {
                    TextBindingAdapter.showText(feedbackActivity, errorMessage);
                }
                ErrorCounter.count++;
                // Clears the activity's loading dialog after the request has failed.
                feedbackActivity.setLoadingDialog(null);
                return unit;
        }
    }
}
