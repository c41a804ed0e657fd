/*
 * Central hub for UPnP device events: it holds the bound AndroidUpnpService and the current cast
 * session, and relays each device callback to its registered DeviceListeners. A registry listener
 * and a service connection are created with a reference to this manager, and the connection sets
 * and clears upnpService as the service binds and unbinds. Iteration over the listeners is
 * serialized on a private lock object, while the renderer check on removal runs outside it.
 */
package com.evdelix;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import com.session.CastSession;
import com.control.CastListener;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.UDAServiceType;

public final class UpnpManager implements DeviceListener {
    /**
     * Set by UpnpServiceConnection on connect and reset to null when the binding dies or the
     * service disconnects.
     */
    public AndroidUpnpService upnpService;
    public final RegistryEventListener registryListener;
    public CastSession mediaRenderer;
    public final LinkedHashMap cache;
    public final UpnpServiceConnection connection;
    public final ArrayList<DeviceListener> listeners;
    /**
     * Empty array used only as a monitor for the listener list.
     */
    public final byte[] lock;
    public final Handler handler;
    /**
     * Result listeners of the cast actions by CommandType name, handed to every new session.
     */
    public final HashMap<String, CastListener> sessionConfig = new HashMap<>();

    public final static UDAServiceType avTransportType = new UDAServiceType(
            "AVTransport"
    );
    public final static UDAServiceType renderingControlType = new UDAServiceType(
            "RenderingControl"
    );
    public final static UDAServiceType connectionManagerType = new UDAServiceType(
            "ConnectionManager"
    );
    public final static UDAServiceType contentDirectoryType = new UDAServiceType(
            "ContentDirectory"
    );

    public UpnpManager() {
        this.registryListener = new RegistryEventListener(this);
        // Handler bound to the main looper, so anything posted to it runs on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.cache = new LinkedHashMap<>();
        this.connection = new UpnpServiceConnection(this);
        this.lock = new byte[0];
        this.listeners = new ArrayList<>();
    }

    @Override
    public final void deviceAdded(Device device) {
        synchronized (lock) {
            for (DeviceListener listener : listeners)
                listener.deviceAdded(device);
        }
    }

    @Override
    public final void remoteDeviceDiscovered(RemoteDevice device) {
        synchronized (lock) {
            for (DeviceListener listener : listeners)
                listener.remoteDeviceDiscovered(device);
        }
    }

    @Override
    public final void remoteDeviceRemoved(RemoteDevice device) {
        // Disconnects and clears mediaRenderer only when the removed device is the current
        // renderer.
        if (mediaRenderer != null && mediaRenderer.device.equals(device)) {
            mediaRenderer.disconnect();
            // Cleared after disconnecting, so a later removal of the same device does not
            // disconnect again.
            mediaRenderer = null;
        }
        synchronized (lock) {
            for (DeviceListener listener : listeners)
                listener.remoteDeviceRemoved(device);
        }
    }
}
