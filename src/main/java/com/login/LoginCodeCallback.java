/*
 * Handles both answers of a code login for LoginCodeActivity, with one instance per kind. Kind 0
 * gets the result and any other kind gets a Throwable; the cast fails if a caller swaps them. A
 * result sets ErrorCounter.count back to 0, and a failure adds one to it. When the result carries
 * an action, ApkDownloader.handleAction runs it and the screen's own toasts are skipped.
 */
package com.login;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.download.ApkDownloader;
import com.http.ErrorCounter;
import com.http.ErrorUtils;
import com.solrenix.film.user.ui.LoginCodeActivity;
import com.text.TextBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answer of the code login (POST user/loginCode) typed on the code login screen: kind 0 takes the
 * result, kind 1 the failure.
 */
public final class LoginCodeCallback implements Function1 {
    public final LoginCodeActivity activity;
    public final int kind;

    public LoginCodeCallback(LoginCodeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                XuSimpleNullResult result = (XuSimpleNullResult) input;
                ErrorCounter.count = 0;
                TipAction action = result.getAction();
                if (action != null) {
                    ApkDownloader.handleAction(activity, action);
                }
                // The server answers true when the code was accepted; the screen then closes.
                if (result.isSuccess() && Boolean.TRUE.equals(result.getData())) {
                    if (action == null) {
                        TextBindingAdapter.show(activity, "登录成功");
                    }
                    activity.finish();
                } else if (action == null && result.getMessage() != null) {
                    TextBindingAdapter.show(activity, result.getMessage());
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) input;
                ErrorCounter.count++;
                String msg = ErrorUtils.getErrorMessage(error);
                // An error that yields no message shows nothing.
                if (msg != null) {
                    TextBindingAdapter.show(activity, msg);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
