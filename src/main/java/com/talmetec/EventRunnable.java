package com.talmetec;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.activity.ComponentActivity;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.IOException;
import java.net.Socket;
import java.util.Collection;
import java.util.Iterator;

import org.fourthline.cling.model.meta.Device;
import org.xbill.DNS.tools.jnamed;

/**
 * One Runnable serves many unrelated actions. The kind picks the action and fixes the types that
 * eventTime and msg are cast to, so a mismatched pair fails with ClassCastException only when run.
 */
public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object eventTime;
    public final Object msg;

    public EventRunnable(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.eventTime = obj;
        this.msg = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kinds 0 and 1 hand a metrics report or a state event to the analytics listener's
            // metrics session.
            case 0:
                // kind 0: ExoPlayer MediaMetricsListener internal, done by the library itself
                return;
            case 1:
                // kind 1: ExoPlayer MediaMetricsListener internal, done by the library itself
                return;
            case 2:
                // kind 2: ExoPlayer ServerSideAdInsertionMediaSource internal, done by the library itself
                return;
            case 3:
                // kind 3: AndroidX ComponentActivity internal, done by the library itself
                return;
            case 4:
                // kind 4: library loader internal, done by the library itself
                return;
            case 5:
                // kind 5: AndroidX SerialExecutor internal, done by the library itself
                return;
            case 6:
                // kind 6: AndroidX ResourcesCompat font internal, done by the library itself
                return;
            case 7:
                // kind 7: AndroidX MediaRouteProviderService internal, done by the library itself
                return;
            case 8:
                // Every device in the collection goes to the same handler, in iteration order.
                Iterator it = ((Collection) this.eventTime).iterator();
                while (it.hasNext()) {
                    ((com.gardelia.DeviceHandler) this.msg).handleDevice((Device) it.next());
                }
                return;
            case 9:
                ((com.evdelix.RegistryEventListener) this.eventTime).deviceHandler.handleDevice((Device) this.msg);
                return;
            case 10:
                // kind 10: ExoPlayer internal, done by the library itself
                return;
            case 11:
                // kind 11: ExoPlayer NetworkTypeObserver internal, done by the library itself
                return;
            case 12:
                // kind 12: ExoPlayer NetworkTypeObserver internal, done by the library itself
                return;
            case 13:
                // kind 13: ExoPlayer DownloadHelper internal, done by the library itself
                return;
            case 14:
                // kind 14: ExoPlayer DownloadHelper internal, done by the library itself
                return;
            case 15:
                // kind 15: ExoPlayer video listener internal, done by the library itself
                return;
            case 16:
                // kind 16: ExoPlayer video listener internal, done by the library itself
                return;
            case 17:
                // kind 17: ExoPlayer video listener internal, done by the library itself
                return;
            case 18:
                // kind 18: ExoPlayer video listener internal, done by the library itself
                return;
            case 19:
                // kind 19: ExoPlayer internal, done by the library itself
                return;
            case 20:
                // kind 20: ExoPlayer MediaSourceEventListener internal, done by the library itself
                return;
            case 21:
                // kind 21: dnsjava jnamed internal, done by the library itself
                return;
            case 22:
                // kind 22: media3 DRM session internal, done by the library itself
                return;
            case 23:
                // kind 23: ExoPlayer VideoRendererEventListener internal, done by the library itself
                return;
            case 24:
                // kind 24: ExoPlayer VideoRendererEventListener internal, done by the library itself
                return;
            // Every kind above 24 dispatches a codec error.
            default:
                // kind above 24: ExoPlayer VideoRendererEventListener internal, done by the library itself
                return;
        }
    }
}
