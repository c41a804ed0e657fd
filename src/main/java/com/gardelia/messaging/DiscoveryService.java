/*
 * Marker binder interface for the discovery service that adds no methods to IInterface.
 */
package com.gardelia.messaging;

import android.os.IInterface;

public interface DiscoveryService extends IInterface {
}
