/*
 * Holds the discovery proxy given at construction, plus one logger tagged DiscoveryManager that
 * all instances share.
 */
package com.gardelia.messaging;

import com.google.android.gms.cast.internal.Logger;

public final class DiscoveryManager {
    public static final Logger logger = new Logger("DiscoveryManager", null);

    public final CastDiscoveryProxy proxy;

    public DiscoveryManager(CastDiscoveryProxy proxy) {
        this.proxy = proxy;
    }
}
