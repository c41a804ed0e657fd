package com.format;

import android.net.Uri;

import com.dialog.util.UriSession;

/** The route session of a parsed uri (com.ui.StringFormatter.createUriSession) for the Java callers. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static UriSession buildExtras(Uri uri, String name) {
        return com.ui.StringFormatter.createUriSession(uri, name);
    }
}
