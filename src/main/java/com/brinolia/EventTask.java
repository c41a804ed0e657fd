/*
 * Packs a deferred action into a Runnable. The kind code picks one branch of run, and the three
 * Object slots carry that branch's receiver, main argument and extra argument, which run casts
 * back to the types that branch expects. The branches queue a scheduled message through a named
 * backend, finish view transitions, and forward player, DNS, media session, RTSP, danmaku, HTTP,
 * emoji font, ad and track callbacks. Nothing is checked at construction, so a mismatch between
 * kind and slot types shows up only as a ClassCastException when run executes.
 */
package com.brinolia;

import android.app.Activity;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.window.SurfaceSyncGroup;

import androidx.media3.session.MediaSessionService;

import com.home.vod.AdClickListener;
import com.backends.TransportBackend;
import com.ixleza.ActivityCallback;
import com.collect.EventBatch;
import com.collect.FrozenList;
import com.common.ScheduledTask;
import com.common.ViewHolderBinder;
import com.cynoza.SurfaceCompat;
import com.controller.CommandHandler;
import com.descriptor.EventDescriptor;
import com.graphics.Transactions;
import com.media.SessionInfo;
import com.alvivel.sheet.TaskRunnable;
import com.player.ListenerHolder;
import com.player.PlayerWrapper;
import com.registry.Backend;
import com.rtsp.BinaryDataListener;
import com.rtsp.ConnectionStarter;
import com.rtsp.DataChannel;
import com.rtsp.RtspConnection;
import com.rtsp.RtspContext;
import com.rtsp.RtspHandler;
import com.talmetec.SourceEventTarget;
import com.lanvotro.PlaybackState;
import com.support.StateHolder;
import com.sync.SurfaceSyncs;
import com.timeline.PeriodState;
import com.selriVo.TrackHandler;
import com.selriVo.TrackInfo;
import com.transition.TransitionController;
import com.transition.TransitionOperation;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.util.MessageCodes;
import com.http.service.ServiceBindingMap;
import com.solrenix.film.video.data.VodDanmakuConfig;
import com.solrenix.film.video.data.VodDanmakuList;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;
import com.schedule.ActionCallback;
import com.schedule.ScheduledMessage;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import org.xbill.DNS.Message;
import org.xbill.DNS.SimpleResolver;
import com.google.android.exoplayer2.util.Log;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runnable that performs one of several deferred actions, chosen by {@link #kind}.
 */
public final class EventTask implements Runnable {

    /**
     * Selects the branch of run. Values 0 to 18 are handled explicitly, and every other value,
     * negative ones included, falls to the default DRM branch.
     */
    public final int kind;
    /**
     * Receiver of the action, cast per kind: for example an EventRouter for kind 0 or a ViewGroup
     * for kind 1.
     */
    public final Object target;
    /**
     * Main argument of the action; for kind 0 it is the ScheduledMessage whose backendName selects
     * the backend.
     */
    public final Object payload;
    /**
     * Secondary argument, such as the caller's ActionCallback for kind 0, or the Exception passed
     * on by kinds 11 and 17 and the default branch.
     */
    public final Object extra;

    /**
     * Builds a kind-0 task whose slots line up with the casts in case 0: router as target, message
     * as payload and callback as extra.
     */
    public EventTask(EventRouter router, ScheduledMessage payload, EventDescriptor descriptor, ActionCallback callback) {
        this.kind = 0;
        this.target = router;
        this.payload = payload;
        this.extra = callback;
    }

    /**
     * General form. Callers must pass objects that match the casts of the chosen kind, because a
     * wrong type fails only inside run.
     */
    public EventTask(Object owner, int kind, Object payload, Object extra) {
        this.kind = kind;
        this.target = owner;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Only cases 0, 6 and 12 catch anything; a failure in any other case propagates out of run to
     * whoever executes the task.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ScheduledMessage msg = (ScheduledMessage) payload;
                // The backend is looked up by this name each time the task runs, not when the task
                // is built.
                String serverId = msg.backendName;
                ActionCallback callback = (ActionCallback) extra;

                EventRouter dispatcher = (EventRouter) target;
                Logger log = EventRouter.log;
                // The casts above sit outside the try, so a wrongly typed slot throws out of run
                // instead of being logged.
                try {
                    Backend backend = dispatcher.backend.lookup(serverId);
                    // An unregistered name only logs a warning; nothing is enqueued and the
                    // callback is not called on this path.
                    if (backend == null) {
                        String errMsg = "Transport backend '" + serverId + "' is not registered";
                        log.warning(errMsg);
                        new IllegalArgumentException(errMsg);
                    } else {
                        // The queued task carries the backend's wrapped callback rather than the
                        // caller's original one.
                        ActionCallback delegate = ((TransportBackend) backend).wrap(callback);
                        ScheduledTask event = new ScheduledTask(dispatcher, msg, delegate);
                        ((ViewHolderBinder) dispatcher.queue).enqueue(event);
                    }
                } catch (Exception e) {
                    // Any exception from the lookup, the backend cast, wrapping or enqueueing is
                    // logged with its message only and swallowed.
                    log.warning("Error scheduling event " + e.getMessage());
                }
                break;
            }
            case 1: {
                android.view.ViewGroup container = (android.view.ViewGroup) target;
                TransitionOperation operation = (TransitionOperation) extra;
                // Completion is reported to the operation's controller only after the container
                // has ended the view's transition.
                container.endViewTransition((android.view.View) payload);
                ((TransitionController) operation.owner.controller).complete(operation);
                break;
            }
            case 2: {
                MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) target;
                // The slots are passed unchanged to Wv7 on the dispatcher class; kinds 4 and 18
                // and the default branch follow the same pattern.
                MediaSourceEventListener.EventDispatcher.Wv7(dispatcher, (MediaSourceEventListener) payload, (MediaLoadData) extra);
                break;
            }
            case 3: {
                com.welmetro.TelemetryRequestFactory factory = (com.welmetro.TelemetryRequestFactory) target;
                android.view.SurfaceView surfaceView = (android.view.SurfaceView) payload;
                // getRootSurfaceControl returns null while the view is not attached to a window;
                // in that case nothing is synced and extra is never run.
                AttachedSurfaceControl sc = surfaceView.getRootSurfaceControl();
                if (sc != null) {
                    SurfaceSyncGroup group = SurfaceSyncs.newGroup();
                    // The group is stored on the factory before the surface control is added and
                    // before the runnable below executes.
                    factory.syncGroup = group;
                    Log.check(group.add(sc, new com.support.IndexedRunnable(1)));
                    ((TaskRunnable) extra).run();
                    SurfaceCompat.applyOnDraw(sc, Transactions.newTransaction());
                }
                break;
            }
            case 4: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) target;
                AudioRendererEventListener.EventDispatcher.QQj(dispatcher, (Format) payload, (DecoderReuseEvaluation) extra);
                break;
            }
            case 5: {
                CompletableFuture pending = (CompletableFuture) payload;
                Message maybeResponse = (Message) extra;
                SimpleResolver dispatcher = (SimpleResolver) target;
                // The pending future and the message from extra are handed, together with the
                // resolver, to kMR.
                SimpleResolver.kMR(dispatcher, pending, maybeResponse);
                break;
            }
            case 6: {
                com.mediasession.SessionStub session = (com.mediasession.SessionStub) payload;
                SessionInfo config = (SessionInfo) extra;
                com.mediasession.SessionServiceManager dispatcher = (com.mediasession.SessionServiceManager) target;
                // The session leaves the pending set first, so it is removed even if adding it to
                // the service fails.
                dispatcher.pendingSessions.remove(session);
                // Stays true unless the service accepts the session; the finally block then
                // releases the session.
                boolean shouldRelease = true;

                try {
                    MediaSessionService service = (MediaSessionService) dispatcher.serviceRef.get();
                    if (service == null) {
                        // When the reference yields null, this break still passes through finally,
                        // so the session is released.
                        break;
                    }
                    com.mediasession.SessionListener listener = new com.mediasession.SessionListener(config, new com.mediasession.SessionBinder(session));
                    try {
                        service.QQj(listener);
                        // Reached only when QQj returns normally; from here on the session is kept
                        // open.
                        shouldRelease = false;
                    } catch (Exception e) {
                        Log.e("MSessionService", "Failed to add a session to session service", e);
                    }
                } finally {
                    try {
                        // A RemoteException from release is ignored, so a failed release never
                        // escapes run.
                        if (shouldRelease) session.release();
                    } catch (android.os.RemoteException ignored) {

                    }
                }
                break;
            }
            case 7: {
                androidx.media3.common.nkP command = (androidx.media3.common.nkP) payload;
                com.player.CommandCheck checker = (com.player.CommandCheck) extra;
                com.service.ServiceHolder dispatcher = (com.service.ServiceHolder) target;
                int level = MessageCodes.CURRENT;
                ((com.commands.CommandDispatcher) dispatcher.handler).dispatch(command, checker);
                break;
            }
            case 8: {
                ConnectionStarter codec = (ConnectionStarter) target;
                StateHolder registry = codec.registry;
                String acceptKey = (String) payload;
                RtspContext ctx = (RtspContext) registry.value;
                // The accept key is stored on the context before the handler starts, so it is
                // already in place when start runs.
                ctx.acceptKey = acceptKey;
                DataChannel shutdown = (DataChannel) extra;
                BinaryDataListener interleavedListener = shutdown.getInterleavedBinaryDataListener();
                RtspHandler handler = ctx.handler;
                // Interleaved data is wired only when the channel supplies a listener: the
                // listener is keyed by the channel's local port in the connection's map, and the
                // handler is flagged as interleaved.
                if (interleavedListener != null) {
                    RtspConnection partialInput = handler.connection;
                    partialInput.channels.listeners.put(shutdown.getLocalPort(), interleavedListener);
                    handler.interleaved = true;
                }
                // Runs in both cases, after any interleaved wiring.
                handler.start();
                break;
            }
            case 9: {
                int type = XuVodDanmakuView.DEFAULT_TYPE;
                VodDanmakuList ctx = (VodDanmakuList) payload;
                // Items are added using the font config of the list in payload, while the items
                // themselves come from extra.
                VodDanmakuConfig config = ctx.getFont();
                List dispatcher = (List) extra;
                XuVodDanmakuView view = (XuVodDanmakuView) target;
                view.addDanmakuItems(config, dispatcher);
                break;
            }
            case 10: {
                PlayerWrapper wrapper = (PlayerWrapper) target;
                EventBatch event = (EventBatch) payload;
                List feedback = event.items();
                SourceEventTarget backend = wrapper.target;
                com.player.PlayerHandle player = backend.player;
                Request config = backend.config;
                // The queue is set to the batch's items on every run, even when the batch is
                // empty.
                config.queue = FrozenList.copyOf(feedback);
                // With an empty batch, head and selected keep their earlier values. Otherwise head
                // becomes the first item and selected becomes extra; for example, items [A, B]
                // give head A.
                if (!feedback.isEmpty()) {
                    config.head = (PlaybackState) feedback.get(0);
                    PlaybackState state = (PlaybackState) extra;
                    // getClass throws a NullPointerException when extra is null, before selected
                    // is assigned.
                    state.getClass();
                    config.selected = state;
                }
                // An active state that is already present is kept; only a null one is resolved
                // from the player, queue, head and period.
                if ((PlaybackState) config.active == null) {
                    config.active = Request.resolve(player, (FrozenList) config.queue, (PlaybackState) config.head, (PeriodState) config.period);
                }
                // Runs whether or not anything above changed, and uses the player's current
                // timeline.
                config.update(player.getCurrentTimeline());
                break;
            }
            case 11: {
                // The error goes to the listener of the holder's owner, not to the holder itself.
                SourceEventTarget dispatcher = (SourceEventTarget) ((ListenerHolder) target).owner.listener;
                Pair percentages = (Pair) payload;
                Pair resolver = percentages;
                // The pair's first value is the Integer and its second the PlaybackState, both
                // passed on with the exception from extra.
                dispatcher.notifyError((Integer) resolver.first, (PlaybackState) resolver.second, (Exception) extra);
                break;
            }
            case 12: {
                com.emoji.FontLoader codec = (com.emoji.FontLoader) target;
                com.adapter.AdapterDataSetter callback = (com.adapter.AdapterDataSetter) payload;
                ThreadPoolExecutor fetchExecutor = (ThreadPoolExecutor) extra;
                try {
                    com.emoji.FontConfig fontRequest = com.gardelia.controls.ViewBindings.createFontConfig(codec.context);
                    // A missing font config is thrown here so that the catch below reports it like
                    // any other failure.
                    if (fontRequest == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    com.emoji.FontLoaderImpl loaderCallback = (com.emoji.FontLoaderImpl) fontRequest.loader;
                    synchronized (loaderCallback.lock) {
                        loaderCallback.executor = fetchExecutor;
                    }
                    // On success the executor is handed to the load callback and is not shut down
                    // here.
                    fontRequest.loader.load(new com.emoji.LoadCallback(callback, fetchExecutor));
                } catch (Throwable t) {
                    // Any Throwable, errors included, is reported to the callback, after which the
                    // fetch executor is shut down so it accepts no new work.
                    callback.onFailed(t);
                    fetchExecutor.shutdown();
                }
                break;
            }
            case 13: {
                ActivityCallback callback = (ActivityCallback) target;
                Activity activity = (Activity) payload;
                List items = (List) extra;
                // This task only unpacks the activity, item list and callback and hands all three
                // to AdClickListener.attach.
                AdClickListener.attach(activity, items, callback);
                break;
            }
            case 14: {
                com.api.ApiWrapper dispatcher = (com.api.ApiWrapper) target;
                int level = MessageCodes.CURRENT;
                androidx.media3.common.nkP command = (androidx.media3.common.nkP) payload;
                com.player.CommandCheck checker = (com.player.CommandCheck) extra;
                ((CommandHandler) dispatcher.handler).handle(command, checker);
                break;
            }
            case 15: {
                ServiceBindingMap dispatcher = (ServiceBindingMap) target;
                com.http.HttpCall call = (com.http.HttpCall) dispatcher.secondary;
                // Cancellation is read when the task runs, not when it was built. A call canceled
                // in between gets an IOException with the message "Canceled", and the response in
                // extra is never delivered.
                boolean canceled = call.transmitter.isCanceled();
                com.http.HttpCallback callback = (com.http.HttpCallback) payload;
                if (canceled) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, (Response) extra);
                }
                break;
            }
            case 16: {
                ServiceBindingMap dispatcher = (ServiceBindingMap) target;
                // The call comes from the map's secondary slot, as in case 15, and the Throwable
                // in extra is passed on unchanged.
                com.http.HttpCall call = (com.http.HttpCall) dispatcher.secondary;
                ((com.http.HttpCallback) payload).onFailure(call, (Throwable) extra);
                break;
            }
            case 17: {
                TrackInfo dispatcher = (TrackInfo) target;
                int index = dispatcher.index;
                TrackHandler callback = (TrackHandler) payload;
                Exception exception = (Exception) extra;
                // The callback receives the track's own index and info together with the exception
                // from extra.
                callback.onTrackError(index, dispatcher.info, exception);
                break;
            }
            case 18: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) target;
                VideoRendererEventListener.EventDispatcher.bmD(dispatcher, (Format) payload, (DecoderReuseEvaluation) extra);
                break;
            }
            // Any kind not matched above, including negative values, lands here and expects DRM
            // listener types in the slots.
            default: {
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) target;
                DrmSessionEventListener.EventDispatcher.Wv7(dispatcher, (DrmSessionEventListener) payload, (Exception) extra);
            }
        }
    }

    /**
     * Builds a kind-6 task for the session branch of run: manager as target, session as payload
     * and config as extra.
     */
    public EventTask(com.mediasession.SessionServiceManager manager, com.mediasession.SessionStub session, SessionInfo config, com.mediasession.SessionRecord record, boolean flag) {
        this.kind = 6;
        this.target = manager;
        this.payload = session;
        this.extra = config;
    }
}
