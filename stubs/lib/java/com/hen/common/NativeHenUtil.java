// Stand-in for the Hen SDK's native library (JNI, not loadable here). It decodes nothing: every call
// answers null. Not part of the app.
package com.hen.common;

public final class NativeHenUtil {
    private NativeHenUtil() {
    }

    public static byte[] decode(byte[] data) {
        return null;
    }
}
