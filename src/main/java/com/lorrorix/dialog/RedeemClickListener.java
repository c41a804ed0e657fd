/*
 * Button handler for InviteDialog. Index 0 clears confirmed, runs onDismissed and closes. Any
 * other index opens the redeem-code route when the login is bound, or shows a prompt and opens the
 * login route otherwise. It then clears confirmed and closes.
 */
package com.lorrorix.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.account.AccountManager;
import com.common.Extensions;
import com.dialog.util.UriSession;
import com.text.TextBindingAdapter;

public final class RedeemClickListener implements kotlin.jvm.functions.Function1 {

    public final int index;
    public final InviteDialog dialog;

    public RedeemClickListener(InviteDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object object) {
        switch (index) {
            case 0: {
                // Clearing confirmed before dismiss means it is already false when the dismissal
                // happens.
                dialog.confirmed = false;
                dialog.onDismissed.invoke();
                dialog.dismiss();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                boolean loggedIn = AccountManager.isLoginBound();
                if (loggedIn) {
                    Context context = dialog.getContext();
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse("user/redeem_code");
                    // Both routes navigate with an empty Bundle, a null argument and a new
                    // UriSession.
                    Extensions.navigate(context, uri, bundle, null, new UriSession());
                } else {
                    Context context = dialog.getContext();
                    // A fixed prompt is shown before the user is sent to the login route.
                    TextBindingAdapter.show(context, "\u8bf7\u5148\u6ce8\u518c\u767b\u5f55\u8d26\u53f7");
                    Context loginContext = dialog.getContext();
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse("user/login");
                    Extensions.navigate(loginContext, uri, bundle, null, new UriSession());
                }
                dialog.confirmed = false;
                dialog.dismiss();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
