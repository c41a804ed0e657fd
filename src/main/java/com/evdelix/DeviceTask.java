/*
 * Runnable that delivers one remote-device event to the manager reached through its owner, the
 * event being chosen by an integer mode.
 */
package com.evdelix;

import org.fourthline.cling.model.meta.RemoteDevice;

public final class DeviceTask implements Runnable {
    public final RemoteDevice device;
    public final RegistryEventListener owner;
    public final int mode;

    public DeviceTask(RegistryEventListener owner, RemoteDevice device, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.device = device;
    }

    @Override
    public final void run() {
        // Mode 0 reports a removal; every other value, such as 1 or -1, reports a discovery.
        switch (mode) {
            case 0:
                owner.manager.remoteDeviceRemoved(device);
                break;

            default:
                owner.manager.remoteDeviceDiscovered(device);
                break;
        }
    }
}
