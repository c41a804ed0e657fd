// Stand-in for the Google Cast SDK (play-services-cast and -cast-framework, not served): only the
// members the compiled Google Cast pieces (com/gardelia/{internal,messaging}) call; a class they name
// only as a type has no members. Not part of the app.
package com.google.android.gms.cast.internal;

import android.text.TextUtils;

import java.util.Locale;

/** The Cast SDK's logger: a tag, and an optional prefix put before each message as "[prefix] ". */
public class Logger {
    public final String tag;
    private final String prefix;

    public Logger(String tag, String prefix) {
        if (TextUtils.isEmpty(tag)) {
            throw new IllegalArgumentException("The log tag cannot be null or empty.");
        }
        this.tag = tag;
        this.prefix = TextUtils.isEmpty(prefix) ? null : "[" + prefix + "] ";
    }

    /** The message, formatted with its arguments when there are any, after the prefix. */
    public String format(String message, Object... args) {
        if (args.length != 0) {
            message = String.format(Locale.ROOT, message, args);
        }
        return prefix == null ? message : prefix + message;
    }
}
