package com.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dialog.util.UriSession;
import com.quanerel.RouteRegistry;

/** Opens an app route (RouteRegistry.openExternalUri2) for the Java callers. */
public final class Router {
    private Router() {
    }

    public static boolean open(Context context, Uri uri, Bundle bundle, Intent intent, UriSession session) {
        return RouteRegistry.openExternalUri2(context, uri, bundle, intent, session);
    }
}
