package com.common;

/** Argument checks: checkNotNull throws a NullPointerException for null and returns the value. */
public final class ChannelRegistry {
    private ChannelRegistry() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
