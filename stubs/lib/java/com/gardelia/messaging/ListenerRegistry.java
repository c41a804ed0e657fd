// Stand-in for the Cast SDK's set of device-controller listeners that a com.gardelia.messaging.CallbackDispatcher of type 0 fans out to; it keeps the last session state.
package com.gardelia.messaging;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public final class ListenerRegistry {
    public final Set<CallbackDispatcher> listeners = new HashSet<>();
    public int sessionState;

    public static void applyStatus(ListenerRegistry registry, int state) {
        registry.sessionState = state;
    }

    public void notifyStatus(int state) {
        Log.d("ListenerRegistry", "session state " + state + ", " + listeners.size() + " listener(s)");
    }
}
