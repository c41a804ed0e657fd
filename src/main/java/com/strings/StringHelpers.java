package com.strings;

import android.net.Uri;

import com.dialog.util.UriSession;
import com.ui.StringFormatter;

/** String helpers under the name the reply row's route building uses (see StringFormatter). */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(String a, String b, String c, String d) {
        return StringFormatter.concatFour(a, b, c, d);
    }

    public static UriSession requireUri(Uri uri, String expression) {
        return StringFormatter.createUriSession(uri, expression);
    }
}
