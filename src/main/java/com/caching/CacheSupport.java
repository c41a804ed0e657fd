package com.caching;

/**
 * Whether java.lang.ClassValue can back the serializer caches (it can on a JVM, not on Android's
 * runtime before it has the class).
 */
public final class CacheSupport {

    public static boolean available = hasClassValue();

    private CacheSupport() {}

    private static boolean hasClassValue() {
        try {
            Class.forName("java.lang.ClassValue");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
