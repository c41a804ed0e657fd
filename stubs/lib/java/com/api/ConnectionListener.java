// Stand-in for Play services' ConnectionCallbacks: told when a client of com.google.android.gms.common.internal.kMR connects or loses its service.
package com.api;

import android.os.Bundle;

public interface ConnectionListener {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
