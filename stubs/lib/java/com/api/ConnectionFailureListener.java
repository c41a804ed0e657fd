// Stand-in for Play services' OnConnectionFailedListener: told when a client of com.google.android.gms.common.internal.kMR can't bind its service.
package com.api;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionResult result);
}
