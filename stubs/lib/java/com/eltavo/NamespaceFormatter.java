// Stand-in for the Cast SDK's route category of a receiver application with the message namespaces it supports.
package com.eltavo;

import android.text.TextUtils;

import java.util.Collection;

public final class NamespaceFormatter {
    public final String applicationId;
    public final Collection<String> namespaces;
    public final int kind;

    public NamespaceFormatter(String applicationId, Collection<String> namespaces, int kind) {
        this.applicationId = applicationId;
        this.namespaces = namespaces;
        this.kind = kind;
    }

    /** CATEGORY_CAST/applicationId/ns1,ns2,... */
    public static String format(NamespaceFormatter f) {
        if (f.namespaces.isEmpty()) {
            throw new IllegalArgumentException("Must specify at least one namespace");
        }
        return NamespaceUtil.namespaceFor(f.applicationId) + "/" + TextUtils.join(",", f.namespaces);
    }
}
