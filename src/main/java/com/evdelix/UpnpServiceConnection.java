/*
 * Binds UpnpManager to the Cling Android service. On connect it stores the service, logs
 * diagnostics, registers the manager's registry listener once and replays the devices the registry
 * already knows. On binding death or disconnect it unregisters that listener and clears the stored
 * service. Because the stored reference is cleared, a later connect is treated as new and
 * registers the listener again.
 */
package com.evdelix;

import com.common.AppVersionUtils;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.talmetec.EventRunnable;
import com.priledor.DebugLogger;
import com.strings.StringJoin;
import com.text.StringConcat;
import com.time.DateFormats;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Locale;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

public final class UpnpServiceConnection implements ServiceConnection {
    public final UpnpManager manager;

    public UpnpServiceConnection(UpnpManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        AndroidUpnpService upnpService = (AndroidUpnpService) service;
        // Identity check: a repeated callback with the binder already stored does nothing, so
        // known devices are not replayed twice.
        if (manager.upnpService != upnpService) {
            manager.upnpService = upnpService;
            AppVersionUtils.log(StringJoin.concatFour("[", name.getShortClassName(), "] connected ", service.getClass().getName()));
            String SN = upnpService.get().getClass().getName();
            int ID = upnpService.get().hashCode();
            SimpleDateFormat dateFormat = DateFormats.dateFormat;
            // The hash is printed in uppercase hex, so a hash of 255 gives "@0xFF".
            AppVersionUtils.log(StringJoin.concatFour("[UpnpService]: ", SN, "@0x",
                    Integer.toHexString(ID).toUpperCase(Locale.US)));
            AppVersionUtils.log(StringConcat.concatCounts(upnpService.getRegistry().getListeners().size(),
                    upnpService.getRegistry().getDevices().size(), "[Registry]: listener=", ", devices="));
            final Registry registry = upnpService.getRegistry();
            Collection<RegistryListener> listeners = registry.getListeners();
            // Adds the listener only when it is absent, or when the registry returns no listener
            // collection, so it is not added twice through this path.
            if (listeners == null
                    || !listeners.contains(manager.registryListener))
                registry.addListener(manager.registryListener);
            final Collection<Device> devices = upnpService.getRegistry().getDevices();
            // Report devices already known to the registry
            if (devices != null && devices.size() > 0) {
                for (Device device : devices) {
                    // Each known device is posted to the listener's handler with code 9 rather
                    // than handled inline in the binder callback.
                    manager.registryListener.handler.post(new EventRunnable(manager.registryListener, device, 9));
                }
            }
        }
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        DebugLogger.logger.w(StringConcat.concatThree("[", name.getClassName(), "] onBindingDied"), new Object[0]);
        AndroidUpnpService upnpService = manager.upnpService;
        if (upnpService != null)
            upnpService.getRegistry().removeListener(
                    manager.registryListener
            );
        // Cleared even when no service was stored, so the next onServiceConnected passes its
        // identity check.
        manager.upnpService = null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // A null component name is logged as "NULL".
        DebugLogger.logger.w(StringConcat.concatThree("[", name != null ? name.getShortClassName() : "NULL", "] onServiceDisconnected"), new Object[0]);
        AndroidUpnpService upnpService = manager.upnpService;
        if (upnpService != null)
            upnpService.getRegistry().removeListener(
                    manager.registryListener
            );
        manager.upnpService = null;
    }
}
