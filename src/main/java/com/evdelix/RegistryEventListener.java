package com.evdelix;

import android.os.Handler;
import android.os.Looper;

import com.gardelia.DeviceHandler;

import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

/**
 * The manager's registry listener: registry events arrive on the UPnP threads and are replayed on
 * the main thread as DeviceTasks (1 discovered, 0 removed).
 */
public final class RegistryEventListener implements RegistryListener {
    public final UpnpManager manager;
    public final Handler handler;
    public final DeviceHandler deviceHandler;

    public RegistryEventListener(UpnpManager manager) {
        this.manager = manager;
        this.handler = new Handler(Looper.getMainLooper());
        this.deviceHandler = new DeviceHandler(manager);
    }

    @Override
    public final void remoteDeviceAdded(Registry registry, RemoteDevice device) {
        handler.post(new DeviceTask(this, device, 1));
    }

    @Override
    public final void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
        handler.post(new DeviceTask(this, device, 0));
    }
}
