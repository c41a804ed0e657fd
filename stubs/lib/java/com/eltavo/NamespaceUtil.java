// Stand-in for the Cast SDK's CastMediaControlIntent helpers: the route category of a receiver application, and the features the cast service must offer (none asked here).
package com.eltavo;

import com.google.android.gms.common.Feature;

public final class NamespaceUtil {
    public static final String CATEGORY_CAST = "com.google.android.gms.cast.CATEGORY_CAST";
    public static final Feature[] FEATURES = new Feature[0];

    private NamespaceUtil() {
    }

    /** The route category for the receiver application applicationId. */
    public static String namespaceFor(String applicationId) {
        if (applicationId == null) {
            throw new IllegalArgumentException("applicationId cannot be null");
        }
        return CATEGORY_CAST + "/" + applicationId;
    }
}
