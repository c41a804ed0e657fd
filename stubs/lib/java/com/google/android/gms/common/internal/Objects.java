// Stand-in for Google Play services (play-services-cast / -base / -basement, not served): only the
// members the compiled Google Cast pieces (com/gardelia/{controls,internal,messaging}, com/eltavo)
// call; a class they name only as a type has no members. Not part of the app.
package com.google.android.gms.common.internal;

/** Object helpers. */
public final class Objects {
    private Objects() {
    }

    /** Whether a and b are both null or equal. */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
