/*
 * Routes cast session events to receivers chosen by an integer kind fixed at construction. Kind 0
 * treats the target as a ListenerRegistry and forwards each event to every dispatcher in that
 * registry's listener set, so nested registries fan out in turn. Kind 1 treats the target as a
 * RemoteDisconnectHandler and reacts only to remote disconnects. Other kinds ignore every event.
 */
package com.gardelia.messaging;

import com.internal.RemoteDisconnectHandler;
import com.google.android.gms.cast.ApplicationMetadata;

import java.util.HashSet;
import java.util.Iterator;

public final class CallbackDispatcher {
    /**
     * Selects the dispatch branch in each event method; values other than 0 and 1 make every
     * method a no-op.
     */
    public final int type;
    /**
     * Cast anew on each event, so a target that does not match the kind fails with
     * ClassCastException when dispatched, not when constructed.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * These final callbacks have empty bodies, so these events are dropped for every kind.
     */
    public final void onConnected() {
    }

    public final void onDisconnected() {
    }

    public final void onStatusUpdated(int i) {
    }

    public final void onApplicationMetadataChanged(ApplicationMetadata applicationMetadata) {
    }

    public final void onSessionCreated() {
    }

    public final void onSessionFailed(int i) {
    }

    public final void onErrorReceived(int i) {
    }

    public void onConnectionLost() {
        switch (this.type) {
            case 0:
                // Iterates over a HashSet copy, so listeners added or removed during a callback do
                // not disturb this loop and are only seen on the next event.
                Iterator it = new HashSet(((ListenerRegistry) this.target).listeners).iterator();
                while (it.hasNext()) {
                    ((CallbackDispatcher) it.next()).onConnectionLost();
                }
                return;
            default:
                return;
        }
    }

    public void onApplicationStatusChanged(int status) {
        switch (this.type) {
            case 0:
                Iterator it = new HashSet(((ListenerRegistry) this.target).listeners).iterator();
                while (it.hasNext()) {
                    ((CallbackDispatcher) it.next()).onApplicationStatusChanged(status);
                }
                return;
            default:
                return;
        }
    }

    public void onApplicationMetadataUpdated(ApplicationMetadata metadata) {
        switch (this.type) {
            case 0:
                Iterator it = new HashSet(((ListenerRegistry) this.target).listeners).iterator();
                while (it.hasNext()) {
                    ((CallbackDispatcher) it.next()).onApplicationMetadataUpdated(metadata);
                }
                return;
            default:
                return;
        }
    }

    public void onRemoteDisconnected() {
        switch (this.type) {
            case 0:
                Iterator it = new HashSet(((ListenerRegistry) this.target).listeners).iterator();
                while (it.hasNext()) {
                    ((CallbackDispatcher) it.next()).onRemoteDisconnected();
                }
                return;
            case 1:
                // Only kind 1 reaches this handler; its other events fall to the default no-op.
                RemoteDisconnectHandler remoteDisconnectHandler = (RemoteDisconnectHandler) this.target;
                remoteDisconnectHandler.handleRemoteDisconnect();
                return;
            default:
                return;
        }
    }

    public void onVolumeChanged(int volume) {
        switch (this.type) {
            case 0:
                Iterator it = new HashSet(((ListenerRegistry) this.target).listeners).iterator();
                while (it.hasNext()) {
                    ((CallbackDispatcher) it.next()).onVolumeChanged(volume);
                }
                return;
            default:
                return;
        }
    }

    public void onSessionStateChanged(int state) {
        switch (this.type) {
            case 0:
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
                // The registry's own status handling runs before any listener hears the new state.
                ListenerRegistry.applyStatus(listenerRegistry, state);
                listenerRegistry.notifyStatus(state);
                // The copy is taken after the registry's own updates, so it reflects any listener
                // changes they made.
                Iterator it = new HashSet(listenerRegistry.listeners).iterator();
                while (it.hasNext()) {
                    ((CallbackDispatcher) it.next()).onSessionStateChanged(state);
                }
                return;
            default:
                return;
        }
    }
}
