package com.session;

import com.control.CastAction;
import com.control.CastListener;
import com.control.CastProtocol;
import com.evdelix.UpnpManager;
import com.media.TimeFormat;
import com.service.ServiceHolder;

import java.util.Map;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;

/**
 * Casting to one renderer: its AVTransport service, and the result listeners registered by name
 * for each CastProtocol action. Play, pause, seek and stop go to the renderer while the session
 * lasts; each result reaches the listener of its protocol.
 */
public final class CastSession {
    public final Device device;
    public final ServiceHolder serviceHolder;
    public final Map<String, CastListener> listeners;
    public boolean released;

    public CastSession(ControlPoint controlPoint, Device device, Map<String, CastListener> listeners) {
        this.device = device;
        this.listeners = listeners;
        this.serviceHolder = new ServiceHolder(new CastAction(device.findService(UpnpManager.avTransportType), controlPoint, listeners));
    }

    public final CastListener getListener(CastProtocol protocol) {
        return listeners.get(protocol.name());
    }

    public final void play() {
        if (!released) serviceHolder.action.send("Play", CastProtocol.PLAY, null, "Speed", "1");
    }

    public final void pause() {
        if (!released) serviceHolder.action.send("Pause", CastProtocol.PAUSE, null);
    }

    /** Seeks to this position (ms from the start); the SEEK_TO listener gets the position back. */
    public final void seekTo(long millis) {
        if (!released) serviceHolder.action.send("Seek", CastProtocol.SEEK_TO, millis, "Unit", "REL_TIME", "Target", TimeFormat.formatDuration(millis));
    }

    /** Stops playback on the renderer (result to the STOP listener); the session goes on. */
    public final void stop() {
        if (!released) serviceHolder.action.send("Stop", CastProtocol.STOP, null);
    }

    /** Stops playback on the renderer (result to the STOP listener) and ends the session. */
    public final void release() {
        if (released) return;
        stop();
        released = true;
    }

    /** The renderer is gone: the session ends without sending anything. */
    public final void disconnect() {
        released = true;
    }
}
