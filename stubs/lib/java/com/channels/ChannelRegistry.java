// Stand-in for Play services' Preconditions as the Cast setup calls it: the route category must not be empty.
package com.channels;

import com.google.android.gms.common.internal.Preconditions;

public final class ChannelRegistry {
    private ChannelRegistry() {
    }

    public static String checkNamespace(String namespace) {
        return Preconditions.checkNotEmpty(namespace);
    }
}
