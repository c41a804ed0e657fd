/*
 * Packages one of five deferred actions as a Runnable, chosen by kind: removing a browser
 * subscription in either of two service-compat variants, preparing a cast route transfer,
 * refreshing a menu before opening a submenu item, or starting an animator after applying an
 * animation spec to a view. The four Object fields are cast inside run according to kind, so each
 * kind must be paired with objects of the matching types or run throws ClassCastException. Kinds 0
 * and 2 run the same removal logic over different record types, and any kind other than 0 to 3
 * takes the animation branch.
 */
package com.misalio;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;
import android.view.View;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.SessionState;
import com.raltaria.AnimationSpec;
import com.raltaria.AnimatorHelper;
import com.http.service.ServiceBindingMap;
import com.welmetro.DelegateHolder;
import com.welmetro.TelemetryRequestFactory;
import com.gardelia.internal2.Analytics;
import com.gardelia.internal2.BuilderWrapper;
import com.gardelia.internal2.CallbackEntry;
import com.gardelia.internal2.CastSession;
import com.gardelia.internal2.CastSessionInfo;
import com.gardelia.internal2.CommandWrapper;
import com.gardelia.internal2.MediaTransferer;
import com.gardelia.internal2.MessageWrapperBase;
import com.gardelia.internal2.RequestBuilder;
import com.gardelia.internal2.RouteInfo;
import com.gardelia.internal2.SessionConfig;
import com.gardelia.internal2.SessionHolder;
import com.gardelia.internal2.SessionListener;
import com.gardelia.internal2.TransferEvent;
import com.gardelia.internal2.TransferMessage;
import com.gardelia.internal2.TransferRequest;
import com.gardelia.internal2.TransferTimeoutTask;
import com.castcommon.Logger;
import com.castcommon.SessionStatus;
import com.castmedia.MediaClient;
import com.checks.ChannelRegistry;
import com.chips.ChipTagHolder;
import com.commands.TransferCommand;
import com.common.CallbackRecord;
import com.priledor.LayoutSpec;
import com.mediacompat.ClientHolder;
import com.mediarecords.LegacyClientRecord;
import com.menu.MenuItemImpl;
import com.menu.MenuPresenter;
import com.menu.MenuSource;
import com.menu.MenuView;
import com.menuitems.MenuItemHolder;
import com.routing.RouteEndpoint;
import com.calsato.ActionCallback;
import com.calsato.CallbackHandler;
import com.calsato.TaskContext;
import com.calsato.TaskListener;
import com.calsato.TaskSource;
import com.calsato.TaskWrapper;
import com.transfer.TransferCallback;
import com.brinolia.LazyViewModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Runnable whose work is selected by {@code kind}. The second constructor takes its
 * objects in a rotated order.
 */
public final class DispatchTask implements Runnable {

    /**
     * Picks the branch of run: 0 and 2 remove subscriptions, 1 prepares a transfer, 3 handles a
     * menu item, anything else starts an animation.
     */
    public final int kind;
    /**
     * By kind: the factory or client holder whose service keeps client records by binder, the
     * transfer callback, the menu item holder, or the animator to start.
     */
    public final Object target;
    /**
     * By kind: the holder of the client's Messenger, the session holder, the menu source (which
     * may be null), or the view to animate.
     */
    public final Object source;
    /**
     * By kind: the subscription id, the endpoint being left, the menu item, or the animation spec.
     */
    public final Object payload;
    /**
     * By kind: the callback binder to remove (null removes every callback for the id), the
     * destination endpoint, the menu presenter, or the binding map for the animation.
     */
    public final Object callbackData;

    /**
     * Stores the values in declared order; the rotated constructor below takes the same values in
     * a different order.
     */
    public DispatchTask(Object target, Object source, Object payload, Object callbackData, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.payload = payload;
        this.callbackData = callbackData;
    }

    /**
     * The removed flag records whether any subscription entry went away, and state stays null
     * unless the transfer branch can rebuild a session state from cached media data.
     */
    @Override
    public final void run() {
        SessionState state = null;
        Object target = this.target;
        Object source = this.source;
        Object callbackData = this.callbackData;
        Object payload = this.payload;
        int removed = 0;
        switch (this.kind) {
            case 0:
                {
                    // The client record is found by the binder of the caller's Messenger, so the
                    // same client maps to the same record across calls.
                    IBinder binder = ((Messenger) ((DelegateHolder) source).target).getBinder();
                    TelemetryRequestFactory factory = (TelemetryRequestFactory) target;
                    ClientRecord record = (ClientRecord) ((MediaBrowserServiceCompat) factory.service).QEl.get(binder);
                    String id = (String) payload;
                    // An unknown binder means no record was registered for this client, so only a
                    // warning is logged and nothing changes.
                    if (record == null) {
                        Log.w("MBServiceCompat", "removeSubscription for callback that isn't registered id=" + id);
                    } else {
                        ((MediaBrowserServiceCompat) factory.service).getClass();
                        HashMap subscriptions = record.subscriptions;
                        IBinder callbackBinder = (IBinder) callbackData;
                        // With no callback binder the whole entry for the id is dropped; for
                        // example, subscriptions {"x": [a, b]} with id "x" become {}.
                        if (callbackBinder == null) {
                            if (subscriptions.remove(id) != null) {
                                removed = 1;
                            }
                        } else {
                            List callbackList = (List) subscriptions.get(id);
                            if (callbackList != null) {
                                Iterator iterator = callbackList.iterator();
                                while (iterator.hasNext()) {
                                    // Binders are compared by identity, and every matching entry
                                    // is removed, not just the first.
                                    if (callbackBinder == ((CallbackRecord) iterator.next()).binder) {
                                        iterator.remove();
                                        removed = 1;
                                    }
                                }
                                // An emptied list is removed as well, so the id no longer counts
                                // as subscribed.
                                if (callbackList.size() == 0) {
                                    subscriptions.remove(id);
                                }
                            }
                        }
                        // Reached when the id had no entry or when no callback in its list
                        // matched.
                        if (removed == 0) {
                            Log.w("MBServiceCompat", "removeSubscription called for " + id + " which is not subscribed");
                        }
                    }
                    return;
                }
            case 1:
                {
                    CastSession session = ((SessionHolder) source).session;
                    session.getClass();
                    Set<CallbackEntry> callbacks = session.callbacks;
                    // The callbacks are copied into a new set both for this emptiness check and
                    // for the loop below, so the loop walks a snapshot.
                    boolean empty = new HashSet<>(callbacks).isEmpty();
                    Logger logger = CastSession.LOG;
                    TransferCallback transferCallback = (TransferCallback) target;
                    // Each early exit completes the callback at once: no callbacks to notify, a
                    // source endpoint whose type is not 1, or no remote client with a media
                    // session.
                    if (empty) {
                        logger.log("No need to prepare transfer without any callback");
                        transferCallback.onComplete();
                    } else if (((RouteEndpoint) payload).type != 1) {
                        logger.log("No need to prepare transfer when transferring from local");
                        transferCallback.onComplete();
                    } else {
                        MediaClient client = session.getRemoteMediaClient();
                        if (client != null && client.hasMediaSession()) {
                            logger.log("Prepare route transfer for changing endpoint");
                            RouteEndpoint endpoint = (RouteEndpoint) callbackData;
                            int transferType;
                            // Transfer type is 1 when the destination endpoint has type 0, which
                            // also records an analytics event, 3 when CastDevice.gpz returns null
                            // for its device, and 2 otherwise.
                            if (endpoint.type == 0) {
                                Analytics.record(TransferEvent.CAST_TRANSFER_TO_LOCAL_USED);
                                transferType = 1;
                            } else if (CastDevice.gpz(endpoint.device) == null) {
                                transferType = 3;
                            } else {
                                transferType = 2;
                            }
                            // The type and callback are kept on the session, which each entry
                            // below reads the type back from and which is handed to both session
                            // listeners.
                            session.transferType = transferType;
                            session.transferCallback = transferCallback;
                            logger.log("notify transferring with type = %d", transferType);
                            for (CallbackEntry entry : new HashSet<>(callbacks)) {
                                int type = session.transferType;
                                // Entry type 0 is a media transferer that is sent a rebuilt
                                // request carrying the transfer type; every other entry type is
                                // treated as a view model that gets a transfer command appended to
                                // its session info.
                                switch (entry.type) {
                                    case 0:
                                        {
                                            MediaTransferer.LOG.log("onTransferring with type = %d", type);
                                            MediaTransferer transferer = (MediaTransferer) entry.callback;
                                            transferer.transferring = true;
                                            transferer.prepare();
                                            RouteInfo route = transferer.route;
                                            // The request is rebuilt from the transferer's route,
                                            // its message is replaced by a copy with the transfer
                                            // type set, and the result is sent with 230 as the
                                            // second argument.
                                            RequestBuilder requestBuilder = transferer.requestFactory.newBuilder(route);
                                            MessageWrapperBase messageWrapper = TransferMessage.toBuilder(requestBuilder.getPayload());
                                            messageWrapper.begin();
                                            TransferMessage.setType((TransferMessage) messageWrapper.builder, type);
                                            requestBuilder.setMessage((TransferMessage) messageWrapper.build());
                                            TransferRequest request = (TransferRequest) requestBuilder.build();
                                            transferer.sender.send(request, 230);
                                            continue;
                                        }
                                    default:
                                        {
                                            LayoutSpec spec = new LayoutSpec(10);
                                            LazyViewModel model = (LazyViewModel) entry.callback;
                                            // The layout spec is enabled only when the model's
                                            // platform service config has mode 2.
                                            spec.enabled = ((SessionConfig) model.platformService).mode == 2;
                                            LazyViewModel.setup(model, new BuilderWrapper(spec));
                                            CastSessionInfo sessionInfo = model.getInfo();
                                            TransferCommand command = new TransferCommand(type);
                                            CommandWrapper commandWrapper = new CommandWrapper(command);
                                            commandWrapper.token = sessionInfo.sessionToken;
                                            sessionInfo.commands.add(commandWrapper);
                                            continue;
                                        }
                                }
                            }
                            // Clears any earlier pending state before a new one is requested.
                            session.pendingState = null;
                            ChannelRegistry.assertMainThread("Must be called from the main thread.");
                            TaskSource task;
                            // Without a session state the task is completed at once with a new
                            // SessionStatus; otherwise a fresh holder is built and filled from the
                            // cached media info and status.
                            if (!client.hasSessionState()) {
                                SessionStatus failure = new SessionStatus();
                                task = new TaskSource();
                                task.setResult(failure);
                            } else {
                                client.sessionStateHolder = new TaskContext();
                                Object[] args = new Object[0];
                                MediaClient.LOG.log("create SessionState with cached mediaInfo and mediaStatus", args);
                                MediaInfo mediaInfo = client.getMediaInfo();
                                MediaStatus mediaStatus = client.getMediaStatus();
                                // Both cached media info and status are required; if either is
                                // null, state stays null and the holder is given an error instead.
                                if (mediaInfo != null && mediaStatus != null) {
                                    Boolean autoplay = Boolean.TRUE;
                                    long position = client.getApproximateStreamPosition();
                                    MediaQueueData queueData = mediaStatus.X36;
                                    double playbackRate = mediaStatus.gDT;
                                    // Rates outside 0.5 to 2.0 throw, so 1.0 passes while 2.5 or
                                    // 0.25 fail; Double.compare ranks NaN above 2.0, so NaN also
                                    // throws.
                                    if (Double.compare(playbackRate, 2.0) > 0 || Double.compare(playbackRate, 0.5) < 0) {
                                        throw new IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX");
                                    }
                                    long[] activeTrackIds = mediaStatus.jIq;
                                    JSONObject customData = mediaStatus.htN;
                                    // The load request uses the cached queue, active tracks and
                                    // custom data, with autoplay set and the client's approximate
                                    // stream position as the start point.
                                    MediaLoadRequestData requestData = new MediaLoadRequestData(mediaInfo, queueData, autoplay, position,
                                            playbackRate, activeTrackIds, customData, null, null, null, null, 0L);
                                    state = new SessionState(requestData, null);
                                }
                                if (state != null) {
                                    client.sessionStateHolder.setState(state);
                                } else {
                                    client.sessionStateHolder.setError(new SessionStatus());
                                }
                                task = client.sessionStateHolder.taskSource;
                            }
                            // Two separate SessionListener instances are attached, one as a task
                            // callback and one wrapped with the shared handler as a context
                            // listener, before the task is started.
                            task.addCallback(new SessionListener(session));
                            SessionListener listener = new SessionListener(session);
                            CallbackHandler callbackHandler = ActionCallback.HANDLER;
                            TaskWrapper taskWrapper = new TaskWrapper(callbackHandler, (TaskListener) listener);
                            task.context.addListener(taskWrapper);
                            task.start();
                            // A timeout task is posted for 10000 ms; checkNotNull requires that
                            // both the session's handler and its timeout task exist.
                            Handler timeoutHandler = session.timeoutHandler;
                            ChannelRegistry.checkNotNull(timeoutHandler);
                            TransferTimeoutTask timeoutTask = session.timeoutTask;
                            ChannelRegistry.checkNotNull(timeoutTask);
                            timeoutHandler.postDelayed(timeoutTask, 10000L);
                        } else {
                            logger.log("No need to prepare transfer when there is no media session");
                            transferCallback.onComplete();
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Same removal as kind 0, but against the androidx.media service and its
                    // legacy client records.
                    IBinder binder = ((Messenger) ((ChipTagHolder) source).target).getBinder();
                    ClientHolder holder = (ClientHolder) target;
                    LegacyClientRecord record = (LegacyClientRecord) ((androidx.media.MediaBrowserServiceCompat) holder.service).QEl.get(binder);
                    String id = (String) payload;
                    if (record == null) {
                        Log.w("MBServiceCompat", "removeSubscription for callback that isn't registered id=" + id);
                    } else {
                        ((androidx.media.MediaBrowserServiceCompat) holder.service).getClass();
                        HashMap subscriptions = record.subscriptions;
                        IBinder callbackBinder = (IBinder) callbackData;
                        if (callbackBinder == null) {
                            if (subscriptions.remove(id) != null) {
                                removed = 1;
                            }
                        } else {
                            List callbackList = (List) subscriptions.get(id);
                            if (callbackList != null) {
                                Iterator iterator = callbackList.iterator();
                                while (iterator.hasNext()) {
                                    if (callbackBinder == ((CallbackRecord) iterator.next()).binder) {
                                        iterator.remove();
                                        removed = 1;
                                    }
                                }
                                if (callbackList.size() == 0) {
                                    subscriptions.remove(id);
                                }
                            }
                        }
                        if (removed == 0) {
                            Log.w("MBServiceCompat", "removeSubscription called for " + id + " which is not subscribed");
                        }
                    }
                    return;
                }
            case 3:
                {
                    MenuSource menuSource = (MenuSource) source;
                    // With a menu source, its presenter updates the menu while the view's updating
                    // flag is held true only for the duration of that call.
                    if (menuSource != null) {
                        MenuItemHolder itemHolder = (MenuItemHolder) target;
                        ((MenuView) itemHolder.target).updating = true;
                        menuSource.presenter.updateMenu(false);
                        ((MenuView) itemHolder.target).updating = false;
                    }
                    MenuItemImpl item = (MenuItemImpl) payload;
                    // Only an enabled item that has a submenu is passed to the presenter, with
                    // null and 4 as the other arguments.
                    if (item.isEnabled() && item.hasSubMenu()) {
                        ((MenuPresenter) callbackData).handleItem(item, null, 4);
                    }
                    return;
                }
            default:
                {
                    // The spec and bindings are applied to the view before the animator is
                    // started.
                    AnimationSpec spec = (AnimationSpec) payload;
                    ServiceBindingMap bindings = (ServiceBindingMap) callbackData;
                    AnimatorHelper.apply((View) source, spec, bindings);
                    ((ValueAnimator) target).start();
                    return;
                }
        }
    }

    /**
     * Takes source, payload, callbackData and target first; the boolean is not stored and has no
     * effect on the task.
     */
    public DispatchTask(Object source, Object payload, Object callbackData, Object target, int kind, boolean rotated) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
        this.callbackData = callbackData;
        this.target = target;
    }
}
