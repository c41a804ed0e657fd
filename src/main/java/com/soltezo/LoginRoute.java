/*
 * A deep-link matcher that sends the user to the login route when no login is bound. If
 * AccountManager reports a bound login, matches returns false and does nothing. Otherwise it opens
 * the "login" URI through RouteRegistry with an empty Bundle and a new UriSession, using the
 * request's context, and returns true.
 */
package com.soltezo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.account.AccountManager;
import com.quanerel.DeepLinkMatcher;
import com.quanerel.DeepLinkRequest;
import com.quanerel.RouteRegistry;
import com.dialog.util.UriSession;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRoute implements DeepLinkMatcher {
    @Override
    public final boolean matches(DeepLinkRequest request) {
        boolean loginBound = AccountManager.isLoginBound();
        if (!loginBound) {
            UriSession createUriSession;
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            Intent mIntent = (new Intent()).addFlags(0x14000000);
            Bundle mBundle = new Bundle();
            Uri uri = Uri.parse("login");
            // Uri.parse returns non-null for a non-null string, so this check only satisfies the
            // Kotlin non-null contract.
            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
            createUriSession = new UriSession();
            RouteRegistry.openExternalUri2(request.context, uri, mBundle, mIntent, createUriSession);
            // True is returned only on this branch, after the login route has been opened.
            return true;
        } else {
            return false;
        }
    }
}
