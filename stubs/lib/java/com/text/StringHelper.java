// Stand-in for the Google Cast SDK's shared string-builder helper: a builder already holding prefix, the number and suffix.
package com.text;

public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder startBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
