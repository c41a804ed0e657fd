package com.zallavik;

/** The capacity ParcelDefaults starts each of its parts with. */
public final class CapacityUtils {

    private CapacityUtils() {}

    /** The default initial capacity, 16, as java.util's hash collections start with. */
    public static int defaultCapacity() {
        return 16;
    }
}
