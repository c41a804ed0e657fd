package com.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dialog.util.UriSession;
import com.quanerel.RouteRegistry;

/** Opens app routes and outside links for the Java click lambdas. */
public final class Router {
    private Router() {
    }

    /** Opens the page (or outside link) [uri] names, with [bundle] as its extras. */
    public static boolean navigate(Context context, Uri uri, Bundle bundle, Intent intent, UriSession session) {
        return RouteRegistry.openExternalUri2(context, uri, bundle, intent, session);
    }

    /** The same as {@link #navigate}, under the name the trade lambdas call. */
    public static boolean open(Context context, Uri uri, Bundle bundle, Intent intent, UriSession session) {
        return navigate(context, uri, bundle, intent, session);
    }
}
