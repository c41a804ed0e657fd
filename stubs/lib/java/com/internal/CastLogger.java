// Stand-in for the Google Cast SDK's internal Logger as its media classes call it: a tag, and messages formatted with their arguments after an optional prefix.
package com.internal;

import android.text.TextUtils;

import java.util.Locale;

public class CastLogger {
    public final String tag;
    private final String prefix;

    public CastLogger(String tag, String prefix) {
        if (TextUtils.isEmpty(tag)) {
            throw new IllegalArgumentException("The log tag cannot be null or empty.");
        }
        this.tag = tag;
        this.prefix = TextUtils.isEmpty(prefix) ? null : "[" + prefix + "] ";
    }

    public String format(String message, Object... args) {
        if (args.length != 0) {
            message = String.format(Locale.ROOT, message, args);
        }
        return prefix == null ? message : prefix + message;
    }
}
