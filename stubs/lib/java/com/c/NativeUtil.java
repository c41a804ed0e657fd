// Stand-in for the app's native library (JNI, not loadable here). The library hides strings and
// data; this stand-in decodes nothing: every call answers null, which the callers treat as
// "no result" (the body is left as it is, the embedded line list stays unread). Not part of the app.
package com.c;

public final class NativeUtil {
    private NativeUtil() {
    }

    public static byte[] decode(byte[] data) {
        return null;
    }

    public static byte[] m11(byte[] data) {
        return null;
    }

    public static byte[] g11(byte[] data) {
        return null;
    }

    public static byte[] m12(int index, byte[] data) {
        return null;
    }
}
