// Stand-in for the Cast SDK's handler a com.gardelia.messaging.CallbackDispatcher of type 1 tells of a remote disconnect.
package com.internal;

public interface RemoteDisconnectHandler {
    void handleRemoteDisconnect();
}
