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
import androidx.mediarouter.media.MediaRouteProviderService;

import com.activity.ActivityAction;
import com.ads.AdState;
import com.common.Util;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.mediaroute.ClientRecord;
import com.player.PlayerComponent;
import com.player.PlayerImpl;
import com.soltezo.RouteDescriptor;
import com.source.SourceEventHandler;
import com.sourceevent.SourceEvent;
import com.timeline.DecoderStats;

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
                ((AnalyticsListener) this.eventTime).metricsSession.reportPlaybackMetrics((PlaybackMetrics) this.msg);
                return;
            case 1:
                ((AnalyticsListener) this.eventTime).metricsSession.reportPlaybackStateEvent((PlaybackStateEvent) this.msg);
                return;
            case 2:
                ServerSideAdInsertionMediaSource.kMR((ServerSideAdInsertionMediaSource) this.eventTime, (AdState) this.msg);
                return;
            case 3:
                ActivityAction action = (ActivityAction) this.msg;
                Object obj = this.eventTime;
                int value = ComponentActivity.a0k;
                ((ComponentActivity) obj).getClass();
                com.activity.ActivityActionRunner runner = new com.activity.ActivityActionRunner(action, (ComponentActivity) obj);
                ((ComponentActivity) obj).QtN_2.kMR(runner);
                return;
            case 4:
                com.loader.UriLoader loader = (com.loader.UriLoader) this.eventTime;
                loader.pending = false;
                loader.load((Uri) this.msg);
                return;
            case 5:
                Runnable runnable = (Runnable) this.msg;
                com.executor.SerialExecutor executor = (com.executor.SerialExecutor) this.eventTime;
                executor.getClass();
                // The finally block schedules the next task even when this one throws, so the
                // executor keeps draining its queue.
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            case 6:
                ((com.font.FontCallback) this.eventTime).onFontLoaded((Typeface) this.msg);
                return;
            case 7:
                ClientRecord record = (ClientRecord) this.eventTime;
                // The descriptor bundle is sent only when a controller was actually removed and a
                // descriptor exists.
                if (record.controllers.remove((String) this.msg) != null) {
                    RouteDescriptor descriptor = record.service.provider.state.descriptor;
                    if (descriptor == null) {
                        return;
                    }
                    Bundle bundle = record.createDescriptorBundle(descriptor);
                    MediaRouteProviderService.Wv7(record.messenger, 5, 0, 0, bundle, null);
                    return;
                }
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
                com.brinolia.LazyViewModel lazyViewModel = (com.brinolia.LazyViewModel) this.eventTime;
                lazyViewModel.getClass();
                // The new value is stored before the comparison, so an unchanged value sends
                // nothing. Both values must be Integers.
                Object obj2 = lazyViewModel.currentValue;
                lazyViewModel.currentValue = this.msg;
                if (obj2.equals(this.msg)) {
                    return;
                }
                PlayerComponent component = (PlayerComponent) lazyViewModel.callback;
                int intValue = ((Integer) obj2).intValue();
                int intValue2 = ((Integer) this.msg).intValue();
                component.getClass();
                Integer newValue = (Integer) this.msg;
                PlayerImpl player = component.player;
                player.verifyThread();
                // Renderer messages go out before listeners are told of the change.
                player.sendRendererMessage(1, 10, newValue);
                player.sendRendererMessage(2, 10, newValue);
                com.player.PlayerEvent event = new com.player.PlayerEvent(intValue2, 1);
                player.listeners.sendEvent(21, event);
                return;
            case 11:
                com.common.NetworkTypeObserver observer = (com.common.NetworkTypeObserver) this.eventTime;
                observer.getClass();
                // Registers for connectivity broadcasts through an ActionReceiver that wraps the
                // observer.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                ((Context) this.msg).registerReceiver(new com.receiver.ActionReceiver(observer, 4), intentFilter);
                return;
            case 12:
                com.common.NetworkTypeObserver observer2 = (com.common.NetworkTypeObserver) ((com.receiver.ActionReceiver) this.eventTime).target;
                observer2.getClass();
                Context context = (Context) this.msg;
                // No manager, a SecurityException, or subtype 20 below API 29 all give 0, and no
                // connected network gives 1. Types other than 0, 4 and 5 map directly, while those
                // three are resolved by subtype. Subtypes 3 to 17, except 13 and 16, keep the
                // initial 4, and unlisted subtypes give 6.
                int networkType = 4;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Map the active network's type and subtype to a network type constant.
                resolved: {
                    unknown: {
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException e) {
                                break unknown;
                            }
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                networkType = 1;
                                break resolved;
                            }
                            int type = activeNetworkInfo.getType();
                            if (type != 0) {
                                if (type == 1) {
                                    networkType = 2;
                                    break resolved;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            networkType = 8;
                                            break resolved;
                                        }
                                        networkType = 7;
                                        break resolved;
                                    }
                                    networkType = 5;
                                    break resolved;
                                }
                            }
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break resolved;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    break resolved;
                                case 13:
                                    networkType = 5;
                                    break resolved;
                                case 18:
                                    networkType = 2;
                                    break resolved;
                                case 20:
                                    if (Util.SDK_INT >= 29) {
                                        networkType = 9;
                                        break resolved;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break resolved;
                            }
                        }
                    }
                    networkType = 0;
                }
                // On API 31 and above, a result of 5 is not published here. A DisplayInfoCallback
                // is registered and at once unregistered, and only a RuntimeException on that path
                // publishes 5 directly.
                if (Util.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        telephonyManager.getClass();
                        com.common.DisplayInfoCallback callback = new com.common.DisplayInfoCallback(observer2);
                        telephonyManager.registerTelephonyCallback(observer2.executor, callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        observer2.updateNetworkType(5);
                    }
                } else {
                    observer2.updateNetworkType(networkType);
                }
                return;
            case 13:
                DownloadHelper.Ucu((DownloadHelper) this.eventTime, (IOException) this.msg);
                return;
            case 14:
                DownloadHelper.Pzr((DownloadHelper) this.eventTime, (DownloadHelper.Callback) this.msg);
                return;
            case 15:
                ((com.video.VideoListenerHolder) ((com.zalvilix.ApiWrapper) this.eventTime).listener).callback.getClass();
                return;
            case 16:
                com.zalvilix.ApiWrapper apiWrapper = (com.zalvilix.ApiWrapper) this.eventTime;
                apiWrapper.getClass();
                int sdkInt = Util.SDK_INT;
                ((com.video.VideoEventListener) apiWrapper.listener).onDecoderStats((DecoderStats) this.msg);
                return;
            case 17:
                com.zalvilix.ApiWrapper apiWrapper2 = (com.zalvilix.ApiWrapper) this.eventTime;
                apiWrapper2.getClass();
                int sdkInt2 = Util.SDK_INT;
                ((com.video.VideoEventListener) apiWrapper2.listener).onVideoCodecError((Exception) this.msg);
                return;
            case 18:
                com.zalvilix.ApiWrapper apiWrapper3 = (com.zalvilix.ApiWrapper) this.eventTime;
                apiWrapper3.getClass();
                int sdkInt3 = Util.SDK_INT;
                ((com.video.VideoEventListener) apiWrapper3.listener).onVideoDecoderReleased((String) this.msg);
                return;
            case 19:
                ((com.common.ValueConsumer) this.eventTime).accept(this.msg);
                return;
            case 20:
                ((SourceEventHandler) this.eventTime).handle((SourceEvent) this.msg);
                return;
            case 21:
                jnamed.kMR((jnamed) this.eventTime, (Socket) this.msg);
                return;
            case 22:
                com.selriVo.MediaPeriodHolder mediaPeriodHolder = (com.selriVo.MediaPeriodHolder) this.eventTime;
                com.session.SessionManager sessionManager = mediaPeriodHolder.owner;
                // Nothing is acquired once the owner has no references or the holder has been
                // released.
                if (sessionManager.referenceCount == 0 || mediaPeriodHolder.released) {
                    return;
                }
                Looper looper = sessionManager.playbackLooper;
                looper.getClass();
                // The acquired session is stored before the holder joins the owner's holders.
                mediaPeriodHolder.pendingPeriod = mediaPeriodHolder.owner.acquireSession(looper, mediaPeriodHolder.request, (androidx.media3.common.nkP) this.msg, false);
                mediaPeriodHolder.owner.holders.add(mediaPeriodHolder);
                return;
            case 23:
                VideoRendererEventListener.EventDispatcher.Pzr((VideoRendererEventListener.EventDispatcher) this.eventTime, (VideoSize) this.msg);
                return;
            case 24:
                VideoRendererEventListener.EventDispatcher.SM7((VideoRendererEventListener.EventDispatcher) this.eventTime, (String) this.msg);
                return;
            // Every kind above 24 dispatches a codec error.
            default:
                VideoRendererEventListener.EventDispatcher.nkP((VideoRendererEventListener.EventDispatcher) this.eventTime, (Exception) this.msg);
                return;
        }
    }
}
