/*
 * Runs one of several small deferred jobs, chosen by the int kind given at construction. Each job
 * reads the two Object fields target and payload and casts them to the types that kind needs. The
 * jobs include draining a limited dispatcher's task queue, settling a swipe drag once per frame,
 * and reflective activity-stop and recreation steps. Others deliver task listener results under
 * the wrapper's lock, merge cast status updates into client state, run a local HTTP accept loop
 * with per-socket handling, walk a pooled connection's stage chain, finish API sign-in, and show a
 * toast. Any throwable that escapes a job is rethrown unchanged, without wrapping.
 */
package com.jalvinia;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.apiclient.ConnectionTracker;
import com.castapi.CastApiClient;
import com.eltavo.DeviceListener;
import com.castinternal.CastClient;
import com.castinternal.CastLogger;
import com.castinternal.CastUtils;
import com.gardelia.messaging.CallbackDispatcher;
import com.common.AccountAccessor;
import com.common.AccountAccessorProxy;
import com.common.AccountAccessorStub;
import com.common.Checks;
import com.context.EmptyContext;
import com.continuation.SuspendedCall;
import com.coroutine.CoroutineLauncher;
import com.coroutine.Receiver;
import com.coroutine.TaskDispatcher;
import com.drag.DragHelper;
import com.fonts.FontLoader;
import com.function.Sink;
import com.gapi.ApiHolder;
import com.dalnetor.ApiKey;
import com.gapi.ApiManager;
import com.gapi.SignInCoordinator;
import com.gclient.RemoteClient;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.http.HttpException;
import com.http.HttpRequest;
import com.misalio.DialogFactory;
import com.logging.Logger;
import com.message.Message;
import com.payload.Payload;
import com.pipeline.Stage;
import com.recreate.ActivityRecreator;
import com.recreate.LifecycleCheckCallbacks;
import com.routing.Routes;
import com.runtime.EventProcessor;
import com.runtime.ResultSupport;
import com.server.LocalServer;
import com.calsato.CompleteListener;
import com.calsato.FailureListener;
import com.calsato.SuccessListener;
import com.calsato.TaskResult;
import com.calsato.TaskWrapper;
import com.text.TypefaceCallback;
import com.toast.ActivityTracker;
import com.toast.CustomToast;
import com.toast.SafeToast;
import com.toast.SystemToast;
import com.toast.ToastManager;
import com.toast.WindowToast;
import com.toastapi.IToast;
import com.toastapi.ToastStyle;
import com.toastparams.ToastParams;
import com.transport.ConnectionPool;
import com.transport.PooledConnection;
import com.transport.Request;
import com.transport.TransportLog;
import com.view.ViewCompat;

import java.util.Objects;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import kotlin.Result;

/**
 * A single class stands in for many one-off Runnable implementations, so a maintainer must keep
 * each constructor call's kind in step with the casts in the matching case of run(); an unmatched
 * kind falls through to the toast branch.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 to 21 are handled explicitly, and every other value,
     * including negatives, is treated as a toast request.
     */
    public final int kind;
    /**
     * Not final because kind 0 replaces it with each next queued Runnable, so a re-dispatched
     * instance resumes with the task it has not yet run.
     */
    public Object payload;
    /**
     * The object the job acts on or reports to; its expected type depends on kind, and a
     * mismatched type fails with ClassCastException inside run().
     */
    public final Object target;

    /**
     * Kind 2 setup: target holds the behavior whose drag helper is polled, and payload holds the
     * view used to repost this runnable on each animation frame.
     */
    public DispatchRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.kind = 2;
        this.target = swipeDismissBehavior;
        this.payload = view;
    }

    @Override
    public final void run() {
        // The catch at the end passes every throwable on through rethrow, so checked exceptions
        // from reflective or I/O work leave run() unchanged and are never wrapped.
        try {
            switch (this.kind) {
                case 0: {
                    LimitedDispatcher owner;
                    TaskDispatcher dispatcher;
                    // Counts tasks taken from the queue during this call; it is never reset, so
                    // once it reaches 16 the dispatcher is asked before each further task.
                    int runs = 0;
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable e) {
                            // A failing task is reported here and does not stop the loop, so later
                            // queued tasks still run on this worker.
                            CoroutineLauncher.handleException(EmptyContext.INSTANCE, e);
                        }
                        owner = (LimitedDispatcher) this.target;
                        // A null result means the queue is empty, and the worker ends without
                        // re-dispatching itself.
                        Runnable next = owner.nextTask();
                        if (next == null) {
                            return;
                        }
                        // Kept in the field rather than a local so the re-dispatched instance
                        // starts with this task. Example: with 20 tasks queued and
                        // isDispatchNeeded true at the 16th, tasks 17 to 20 run on the next
                        // dispatch.
                        this.payload = next;
                        if (++runs < 16) {
                            continue;
                        }
                        // after 16 tasks in a row, hand the worker back to the dispatcher if it wants it
                        dispatcher = owner.dispatcher;
                        if (dispatcher.isDispatchNeeded(owner)) {
                            break;
                        }
                    }
                    // Re-posts this same object; the owner and the pending task in payload carry
                    // the state across dispatches.
                    dispatcher.dispatch(owner, this);
                    return;
                }
                // Here payload is the receiver and target is the message, the reverse of the field
                // names' order in kind 16 and kind 18.
                case 1:
                    ((Receiver) this.payload).receive((Message) this.target);
                    return;
                case 2: {
                    DragHelper dragHelper = ((SwipeDismissBehavior) this.target).QtN;
                    // Each frame in which the drag helper is still settling, the runnable posts
                    // itself again, so it repeats until continueSettling returns false or the
                    // helper field is null.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        WeakHashMap animatorMap = ViewCompat.animatorMap;
                        ((View) this.payload).postOnAnimation(this);
                    }
                    return;
                }
                // Stores the target token on the callbacks object so its lifecycle hooks can
                // compare against the activity currently being recreated.
                case 3:
                    ((LifecycleCheckCallbacks) this.payload).currentlyRecreatingToken = this.target;
                    return;
                // Removes the callbacks from the application; the payload must be an Application
                // and the target the registered LifecycleCheckCallbacks.
                case 4:
                    ((Application) this.payload).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) this.target);
                    return;
                case 5: {
                    try {
                        // The three-argument stop method is tried first when it was resolved;
                        // otherwise the two-argument form is invoked, both with FALSE as the
                        // second argument and the token as the first.
                        Method method = ActivityRecreator.performStopActivity3Params;
                        Object token = this.target;
                        Object activityThread = this.payload;
                        if (method != null) {
                            method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                        } else {
                            ActivityRecreator.performStopActivity2Params.invoke(activityThread, token, Boolean.FALSE);
                        }
                        return;
                    } catch (RuntimeException e) {
                        // Only an exception whose class is exactly RuntimeException and whose
                        // message starts with "Unable to stop" is rethrown; subclasses and other
                        // messages are dropped silently.
                        if (e.getClass() == RuntimeException.class && e.getMessage() != null
                                && e.getMessage().startsWith("Unable to stop")) {
                            throw e;
                        }
                        return;
                    } catch (Throwable th) {
                        // Reflection failures such as InvocationTargetException or
                        // IllegalAccessException are logged and swallowed, so recreation continues
                        // without the stop.
                        Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                        return;
                    }
                }
                // Kinds 6 to 8 call the wrapper's listener while holding its lock, so listener
                // delivery never overlaps another holder of that lock; the listener is cast to the
                // type each kind expects.
                case 6:
                    synchronized (((TaskWrapper) this.target).lock) {
                        ((CompleteListener) ((TaskWrapper) this.target).listener).onComplete((TaskResult) this.payload);
                    }
                    return;
                case 7:
                    deliverException();
                    return;
                case 8:
                    deliverResult();
                    return;
                // Merges a device status into the client reached through the DeviceListener's
                // client field. Each value is compared with the stored one, stored when different,
                // and its callback fired if it changed or this is the first device status update.
                case 9: {
                    CastApiClient client = ((DeviceListener) this.payload).client;
                    zzab status = (zzab) this.target;
                    ApplicationMetadata metadata = status.gDT;
                    // A different metadata value is stored and reported at once; the other
                    // callbacks below come only after each of their own comparisons.
                    boolean sameMetadata = CastUtils.areEqual(metadata, client.applicationMetadata);
                    CallbackDispatcher callbackDispatcher = client.listener;
                    if (!sameMetadata) {
                        client.applicationMetadata = metadata;
                        callbackDispatcher.onApplicationMetadataChanged(metadata);
                    }
                    double volume = status.QtN;
                    boolean volumeChanged;
                    // A NaN volume is ignored, and a change must exceed 1.0E-7 to count. Example:
                    // stored 0.5 and incoming 0.50000005 differ by 5e-8, so volume stays 0.5 and
                    // only a mute change or a first update fires onVolumeChanged.
                    if (!Double.isNaN(volume) && Math.abs(volume - client.volume) > 1.0E-7d) {
                        client.volume = volume;
                        volumeChanged = true;
                    } else {
                        volumeChanged = false;
                    }
                    boolean wasMuted = client.muted;
                    boolean muted = status.BGL;
                    // A mute toggle sets the same flag as a volume change, so both report through
                    // one onVolumeChanged call.
                    if (muted != wasMuted) {
                        client.muted = muted;
                        volumeChanged = true;
                    }
                    CastLogger logger = CastApiClient.LOGGER;
                    logger.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", volumeChanged, client.firstDeviceStatusUpdate);
                    // The first-update flag forces the callback even when nothing changed, so a
                    // new listener always receives the initial state once.
                    if (callbackDispatcher != null && (volumeChanged || client.firstDeviceStatusUpdate)) {
                        callbackDispatcher.onVolumeChanged();
                    }
                    Double.isNaN(status.QiR);
                    int oldActiveInput = client.activeInputState;
                    int activeInput = status.kTP;
                    boolean activeInputChanged;
                    if (activeInput != oldActiveInput) {
                        client.activeInputState = activeInput;
                        activeInputChanged = true;
                    } else {
                        activeInputChanged = false;
                    }
                    logger.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", activeInputChanged, client.firstDeviceStatusUpdate);
                    if (callbackDispatcher != null && (activeInputChanged || client.firstDeviceStatusUpdate)) {
                        callbackDispatcher.onActiveInputStateChanged(client.activeInputState);
                    }
                    int oldStandby = client.standbyState;
                    int standby = status.QEl;
                    boolean standbyChanged;
                    if (standby != oldStandby) {
                        client.standbyState = standby;
                        standbyChanged = true;
                    } else {
                        standbyChanged = false;
                    }
                    logger.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", standbyChanged, client.firstDeviceStatusUpdate);
                    if (callbackDispatcher != null && (standbyChanged || client.firstDeviceStatusUpdate)) {
                        callbackDispatcher.onStandbyStateChanged(client.standbyState);
                    }
                    zzav oldExtras = client.deviceExtras;
                    zzav extras = status.h9M;
                    // Device extras are only stored; no callback reports a change to them.
                    if (!CastUtils.areEqual(oldExtras, extras)) {
                        client.deviceExtras = extras;
                    }
                    // Cleared only after all callbacks above have run, so every comparison in this
                    // update sees it as true on the first status.
                    client.firstDeviceStatusUpdate = false;
                    return;
                }
                // Applies an application status string to the client, using null-aware equality so
                // that null and a value count as a change.
                case 10: {
                    CastApiClient client = ((DeviceListener) this.payload).client;
                    String applicationStatus = ((zza) this.target).QtN;
                    boolean changed;
                    if (!CastUtils.areEqual(applicationStatus, client.applicationStatus)) {
                        client.applicationStatus = applicationStatus;
                        changed = true;
                    } else {
                        changed = false;
                    }
                    CastApiClient.LOGGER.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", changed, client.firstApplicationStatusUpdate);
                    CallbackDispatcher callbackDispatcher = client.listener;
                    // Fires on a real change or on the first application status update, whichever
                    // comes first.
                    if (callbackDispatcher != null && (changed || client.firstApplicationStatusUpdate)) {
                        callbackDispatcher.onApplicationStatusChanged();
                    }
                    client.firstApplicationStatusUpdate = false;
                    return;
                }
                // Same merge as kind 9, but the payload is the CastClient itself and logging goes
                // through CastClient.LOGGER.
                case 11: {
                    zzab status = (zzab) this.target;
                    ApplicationMetadata metadata = status.gDT;
                    CastClient client = (CastClient) this.payload;
                    boolean sameMetadata = CastUtils.areEqual(metadata, client.applicationMetadata);
                    CallbackDispatcher callbackDispatcher = client.listener;
                    if (!sameMetadata) {
                        client.applicationMetadata = metadata;
                        callbackDispatcher.onApplicationMetadataChanged(metadata);
                    }
                    double volume = status.QtN;
                    boolean volumeChanged;
                    if (!Double.isNaN(volume) && Math.abs(volume - client.volume) > 1.0E-7d) {
                        client.volume = volume;
                        volumeChanged = true;
                    } else {
                        volumeChanged = false;
                    }
                    boolean wasMuted = client.muted;
                    boolean muted = status.BGL;
                    if (muted != wasMuted) {
                        client.muted = muted;
                        volumeChanged = true;
                    }
                    Double.isNaN(status.QiR);
                    CastLogger logger = CastClient.LOGGER;
                    logger.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", volumeChanged, client.firstDeviceStatusUpdate);
                    if (callbackDispatcher != null && (volumeChanged || client.firstDeviceStatusUpdate)) {
                        callbackDispatcher.onVolumeChanged();
                    }
                    int oldActiveInput = client.activeInputState;
                    int activeInput = status.kTP;
                    boolean activeInputChanged;
                    if (activeInput != oldActiveInput) {
                        client.activeInputState = activeInput;
                        activeInputChanged = true;
                    } else {
                        activeInputChanged = false;
                    }
                    logger.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", activeInputChanged, client.firstDeviceStatusUpdate);
                    if (callbackDispatcher != null && (activeInputChanged || client.firstDeviceStatusUpdate)) {
                        callbackDispatcher.onActiveInputStateChanged(client.activeInputState);
                    }
                    int oldStandby = client.standbyState;
                    int standby = status.QEl;
                    boolean standbyChanged;
                    if (standby != oldStandby) {
                        client.standbyState = standby;
                        standbyChanged = true;
                    } else {
                        standbyChanged = false;
                    }
                    logger.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", standbyChanged, client.firstDeviceStatusUpdate);
                    if (callbackDispatcher != null && (standbyChanged || client.firstDeviceStatusUpdate)) {
                        callbackDispatcher.onStandbyStateChanged(client.standbyState);
                    }
                    zzav oldExtras = client.deviceExtras;
                    zzav extras = status.h9M;
                    if (!CastUtils.areEqual(oldExtras, extras)) {
                        client.deviceExtras = extras;
                    }
                    client.firstDeviceStatusUpdate = false;
                    return;
                }
                // Same as kind 10 for a CastClient payload: store the status if it differs, fire
                // on change or on the first update, then clear the first-update flag.
                case 12: {
                    String applicationStatus = ((zza) this.target).QtN;
                    CastClient client = (CastClient) this.payload;
                    boolean changed;
                    if (!CastUtils.areEqual(applicationStatus, client.applicationStatus)) {
                        client.applicationStatus = applicationStatus;
                        changed = true;
                    } else {
                        changed = false;
                    }
                    CastClient.LOGGER.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", changed, client.firstApplicationStatusUpdate);
                    CallbackDispatcher callbackDispatcher = client.listener;
                    if (callbackDispatcher != null && (changed || client.firstApplicationStatusUpdate)) {
                        callbackDispatcher.onApplicationStatusChanged();
                    }
                    client.firstApplicationStatusUpdate = false;
                    return;
                }
                // Target is the connection pool and payload the pooled connection; readLoop walks
                // the connection's stage chain and then releases the connection.
                case 13:
                    readLoop();
                    return;
                case 14:
                    ((EventProcessor) this.payload).process((Payload) this.target);
                    return;
                // Serves one accepted socket; kind 16 builds this job with target as the server
                // and payload as the socket.
                case 15: {
                    Socket socket = (Socket) this.payload;
                    LocalServer server = (LocalServer) this.target;
                    try {
                        try {
                            HttpRequest request = HttpRequest.parse(socket.getInputStream());
                            request.toString();
                            // The request method is mapped through Routes to the handler, which is
                            // given the socket so it can write its reply before the socket is
                            // closed.
                            server.handlerFor(Routes.resolve(request.method)).handle(request, socket);
                        } catch (SocketException ignored) {
                            // the socket went away; nothing to answer
                        } catch (HttpException e) {
                            new HttpException("Error processing request", e);
                        } catch (IOException e) {
                            new HttpException("Error processing request", e);
                        }
                    } finally {
                        // Runs on every path, including parse failures, so the socket is closed
                        // and the server is told that this request is finished.
                        LocalServer.closeQuietly(socket);
                        server.onRequestFinished();
                    }
                    return;
                }
                // Counting down the latch first lets a thread waiting on it continue once the
                // accept loop is about to start.
                case 16: {
                    ((CountDownLatch) this.payload).countDown();
                    LocalServer server = (LocalServer) this.target;
                    try {
                        // accept blocks and does not return on interrupt alone; closing the server
                        // socket makes accept throw, which ends the loop through the IOException
                        // catch.
                        while (!Thread.currentThread().isInterrupted()) {
                            Socket socket = ((ServerSocket) server.serverSocket).accept();
                            Objects.toString(socket);
                            ((ExecutorService) server.executor).submit(new DispatchRunnable(server, socket, 15));
                        }
                    } catch (IOException e) {
                        new HttpException("Error during waiting connection", e);
                    }
                    return;
                }
                // The loader's callback field may be null; the loaded typeface in target is then
                // dropped.
                case 17: {
                    TypefaceCallback callback = (TypefaceCallback) ((FontLoader) this.payload).callback;
                    if (callback != null) {
                        callback.onTypefaceLoaded((Typeface) this.target);
                    }
                    return;
                }
                // Passes target to the sink unchanged; the sink decides what to do with it.
                case 18:
                    ((Sink) this.payload).accept(this.target);
                    return;
                // Resumes the intercepted continuation with a failed Result that carries target as
                // its throwable, so the suspended caller sees that throwable.
                case 19:
                    DialogFactory.intercepted((SuspendedCall) this.payload)
                            .resumeWith(Result.constructor_impl(ResultSupport.createFailure((Throwable) this.target)));
                    return;
                // Handles a connection result for one API client. Nothing happens if the manager
                // no longer holds an entry for the tracker's key.
                case 20: {
                    ConnectionTracker tracker = (ConnectionTracker) this.target;
                    ApiHolder holder = (ApiHolder) ((ApiManager) tracker.manager).apiHolders.get((ApiKey) tracker.apiKey);
                    if (holder != null) {
                        ConnectionResult connectionResult = (ConnectionResult) this.payload;
                        // A BGL of 0 takes the connected path; any other value goes to the
                        // holder's onConnectionFailed with that result.
                        if (connectionResult.BGL == 0) {
                            tracker.connected = true;
                            RemoteClient client = (RemoteClient) tracker.client;
                            // A client that needs sign-in gets its remote service only once an
                            // account accessor has been stored by the sign-in branch, kind 21;
                            // whichever of the two runs second makes the call.
                            if (client.requiresSignIn()) {
                                if (tracker.connected) {
                                    AccountAccessor accessor = (AccountAccessor) tracker.accountAccessor;
                                    if (accessor != null) {
                                        client.getRemoteService(accessor, (Set) tracker.scopes);
                                    }
                                }
                            } else {
                                // Clients without sign-in ask for the service with no accessor and
                                // with the client's own scopes.
                                try {
                                    client.getRemoteService(null, client.getScopes());
                                } catch (SecurityException e) {
                                    Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                    client.disconnect("Failed to get service from broker.");
                                    // After a SecurityException the client is disconnected and the
                                    // failure is reported with a ConnectionResult built from 10.
                                    holder.onConnectionFailed(new ConnectionResult(10), null);
                                }
                            }
                        } else {
                            holder.onConnectionFailed(connectionResult, null);
                        }
                    }
                    return;
                }
                // Completes sign-in for the coordinator's tracker. Every path that returns from
                // this branch disconnects the sign-in client, including the early return on a
                // resolve failure.
                case 21: {
                    zak signInResponse = (zak) this.payload;
                    ConnectionResult connectionResult = signInResponse.BGL;
                    SignInCoordinator coordinator = (SignInCoordinator) this.target;
                    // Only a response whose BGL is 0 is unpacked; otherwise its result goes
                    // straight to onSignInFailed.
                    if (connectionResult.BGL == 0) {
                        zav resolveResponse = signInResponse.kTP;
                        Checks.checkNotNull(resolveResponse);
                        ConnectionResult resolveResult = resolveResponse.kTP;
                        // A non-zero BGL on the resolve result is logged and reported as the
                        // sign-in failure, even though the outer result succeeded.
                        if (resolveResult.BGL != 0) {
                            String description = String.valueOf(resolveResult);
                            Exception e = new Exception();
                            Log.wtf("SignInCoordinator",
                                    "Sign-in succeeded with resolve account failure: ".concat(description), e);
                            coordinator.callbacks.onSignInFailed(resolveResult);
                            coordinator.signInClient.disconnect();
                            return;
                        }
                        ConnectionTracker callbacks = coordinator.callbacks;
                        IBinder binder = resolveResponse.BGL;
                        AccountAccessor accessor = null;
                        if (binder != null) {
                            int version = AccountAccessorStub.version;
                            // A same-process binder returns its local object from
                            // queryLocalInterface and is used directly; otherwise calls go through
                            // a proxy bound to the same descriptor.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (localInterface instanceof AccountAccessor) {
                                accessor = (AccountAccessor) localInterface;
                            } else {
                                accessor = new AccountAccessorProxy(binder,
                                        "com.google.android.gms.common.internal.IAccountAccessor", 0);
                            }
                        }
                        Set set;
                        // Both an accessor and the requested scopes are needed; if either is null
                        // the tracker gets a failure built from ConnectionResult(4).
                        if (accessor != null && (set = coordinator.requestedScopes) != null) {
                            callbacks.accountAccessor = accessor;
                            callbacks.scopes = set;
                            // If the connection already succeeded in kind 20, the service is
                            // fetched here; otherwise kind 20 fetches it later using the stored
                            // accessor and scopes.
                            if (callbacks.connected) {
                                ((RemoteClient) callbacks.client).getRemoteService(accessor, set);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            callbacks.onSignInFailed(new ConnectionResult(4));
                        }
                    } else {
                        coordinator.callbacks.onSignInFailed(connectionResult);
                    }
                    coordinator.signInClient.disconnect();
                    return;
                }
                // Shows a toast from ToastParams in payload, using the ToastManager in target. It
                // cancels the previous toast, picks an implementation, applies the style unless
                // that is skipped, then sets the duration and text and shows it.
                default: {
                    ToastManager manager = (ToastManager) this.target;
                    // The previous toast is held through a WeakReference, so it may already be
                    // cleared, and then nothing is cancelled.
                    Reference reference = manager.currentToast;
                    IToast previous;
                    if (reference != null) {
                        previous = (IToast) reference.get();
                    } else {
                        previous = null;
                    }
                    if (previous != null) {
                        previous.cancel();
                    }
                    Activity activity = (Activity) ActivityTracker.getInstance().topActivity;
                    int sdkInt = Build.VERSION.SDK_INT;
                    boolean canDrawOverlays = Settings.canDrawOverlays(manager.context);
                    ToastParams params = (ToastParams) this.payload;
                    IToast toast;
                    // Order of choice: overlay permission gives a window toast on the app context;
                    // otherwise a live top activity hosts a window toast; otherwise API 25 gets
                    // SafeToast; otherwise notification permission decides.
                    if (canDrawOverlays) {
                        toast = new WindowToast(manager.context);
                    } else if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        toast = new WindowToast(activity);
                    } else if (sdkInt == 25) {
                        // Only an SDK_INT of exactly 25 takes this path; any other level goes on
                        // to the notification check.
                        toast = new SafeToast(manager.context);
                    } else {
                        // Starts as true, so API 29 and above skip the check and use SystemToast.
                        boolean areNotificationsEnabled = true;
                        if (sdkInt < 29) {
                            Context context = manager.context;
                            if (sdkInt >= 24) {
                                areNotificationsEnabled = context.getSystemService(NotificationManager.class)
                                        .areNotificationsEnabled();
                            } else {
                                // Below API 24 there is no areNotificationsEnabled, so the
                                // post-notification app op is checked by reflection for this app's
                                // uid and package.
                                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
                                try {
                                    Class[] parameterTypes = new Class[3];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    parameterTypes[2] = String.class;
                                    Method checkOpNoThrow = appOpsManager.getClass().getMethod("checkOpNoThrow", parameterTypes);
                                    Integer op = (Integer) appOpsManager.getClass()
                                            .getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
                                    // checkOpNoThrow returns AppOpsManager.MODE_ALLOWED, which is
                                    // 0, when the op is permitted; any other mode counts as
                                    // notifications disabled and selects CustomToast.
                                    areNotificationsEnabled = ((Integer) checkOpNoThrow.invoke(appOpsManager, op,
                                            Integer.valueOf(context.getApplicationInfo().uid),
                                            context.getPackageName())).intValue() == 0;
                                } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException
                                        | IllegalAccessException | RuntimeException e) {
                                    e.printStackTrace();
                                    // If the reflection fails, notifications are assumed enabled,
                                    // so the system toast is used.
                                    areNotificationsEnabled = true;
                                }
                            }
                        }
                        if (!areNotificationsEnabled) {
                            toast = new CustomToast(manager.context);
                        } else {
                            toast = new SystemToast(manager.context);
                        }
                    }
                    boolean skipStyle = false;
                    // Only non-window toasts on a device at API 30 or above, in an app that
                    // targets 30 or above, are checked for whether to skip styling.
                    if (!(toast instanceof WindowToast) && Build.VERSION.SDK_INT >= 30
                            && manager.context.getApplicationInfo().targetSdkVersion >= 30) {
                        boolean changeEnabled = true;
                        if (Build.VERSION.SDK_INT >= 30) {
                            try {
                                Method isChangeEnabled = Class.forName("android.app.compat.CompatChanges")
                                        .getMethod("isChangeEnabled", long.class);
                                isChangeEnabled.setAccessible(true);
                                // The reflective result goes through String.valueOf and
                                // parseBoolean, so a null return reads as false and the style is
                                // still applied.
                                changeEnabled = Boolean.parseBoolean(String.valueOf(isChangeEnabled.invoke(null,
                                        Long.valueOf(147798919L))));
                            } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException
                                    | IllegalAccessException e) {
                                e.printStackTrace();
                                // When the check cannot run, the style is applied as on older
                                // releases.
                                changeEnabled = false;
                            }
                        }
                        skipStyle = changeEnabled;
                    }
                    // Example: on API 31 with targetSdkVersion 33, a SystemToast and a change
                    // reported as true give skipStyle true, so the custom view, gravity and margin
                    // are left unset and only the duration and text are applied.
                    if (!skipStyle) {
                        ToastStyle style = (ToastStyle) params.style;
                        toast.setView(style.createView(manager.context));
                        toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
                        toast.setMargin(style.getHorizontalMargin(), style.getVerticalMargin());
                    }
                    // Stored weakly so the next toast request can cancel this one without keeping
                    // it reachable.
                    manager.currentToast = new WeakReference<>(toast);
                    toast.setDuration(params.duration);
                    toast.setText((CharSequence) params.text);
                    toast.show();
                    return;
                }
            }
        } catch (Throwable th) {
            // rethrow never returns; the throw statement exists so that Java's flow analysis
            // accepts this as the end of run().
            throw rethrow(th);
        }
    }

    /**
     * Stores the first argument as target and the second as payload, the reverse of the
     * four-argument constructor below.
     */
    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Stores the first argument as payload and the second as target; callers that mix up this form
     * and the three-argument form swap the two fields.
     */
    public DispatchRunnable(Object obj, int i, Object obj2, boolean z) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * Advances the connection one stage at a time until a stage returns itself, and then always
     * releases the connection back to the pool.
     */
    private final void readLoop() {
        ConnectionPool pool = (ConnectionPool) this.target;
        PooledConnection connection = (PooledConnection) this.payload;
        Stage stage = connection;
        try {
            // Each next() call returns the stage to run after it; returning the same object marks
            // the end of the chain.
            while (true) {
                Stage next;
                try {
                    next = stage.next();
                } catch (IOException e) {
                    if (e instanceof InterruptedIOException) {
                        ((Logger) TransportLog.LOGGER).debug(e);
                        break;
                    }
                    ((Logger) TransportLog.LOGGER).error(e);
                    // Holding the pool's monitor keeps the count decrement and the removal of the
                    // first pending request together against other users of the pool.
                    synchronized (pool) {
                        pool.activeCount--;
                        if (pool.pendingRequests.size() > 0) {
                            Request request = (Request) pool.pendingRequests.remove(0);
                            // The pending request's listener gets the error only when setStatus(9)
                            // returns true, so a request whose status is not accepted is removed
                            // without being notified.
                            if (request.setStatus(9)) {
                                request.getEventListener().onError(e);
                            }
                        }
                    }
                    break;
                }
                // Checked by identity, not by equals, so only the very same stage object ends the
                // loop.
                if (next == stage) {
                    break;
                }
                stage = next;
            }
        } finally {
            try {
                // release() may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                // The true flag is passed on every path, whether the chain finished, was
                // interrupted or failed.
                pool.release(connection, true);
            } catch (IOException e) {
                ((Logger) TransportLog.LOGGER).error(e);
            }
        }
    }

    /**
     * Calls the failure listener with the task's exception while holding the wrapper's lock; a
     * null exception fails checkNotNull before the listener is called.
     */
    private final void deliverException() {
        synchronized (((TaskWrapper) this.target).lock) {
            FailureListener listener = (FailureListener) ((TaskWrapper) this.target).listener;
            Exception exception = ((TaskResult) this.payload).getException();
            // A failure delivered without an exception stops here and never reaches onFailure.
            Checks.checkNotNull(exception);
            listener.onFailure(exception);
        }
    }

    /**
     * Calls the success listener with the task's result while holding the wrapper's lock; unlike
     * failure delivery, a null result is passed through.
     */
    private final void deliverResult() {
        synchronized (((TaskWrapper) this.target).lock) {
            ((SuccessListener) ((TaskWrapper) this.target).listener).onSuccess(((TaskResult) this.payload).getResult());
        }
    }

    /**
     * Throws any throwable under a generic type parameter; because of erasure the cast is
     * unchecked, so checked exceptions pass out of run() unchanged and without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
