/*
 * Routes API requests to per-key client connections and drives their lifecycle from one handler
 * thread: handleMessage dispatches on message codes to connect, enqueue, time out, resume, fail or
 * drop clients, and to batch and send telemetry. A single process-wide instance is created lazily,
 * and its constructor posts code 6 so foreground tracking is hooked up on that thread. The clients
 * map, ensuredKeys, the connection timeout and the pending telemetry batch are state shared by
 * these message handlers. sendTelemetry attaches a telemetry listener to a task. reportError first
 * tries to show a resolution notification and, failing that, fails a client's queued calls through
 * code 5.
 */
package com.dalnetor;

import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseIntArray;

import com.device.ApkDownloader;
import com.logging.DebugLogger;
import com.platform.DialogFactory;
import com.jallevan.MainHandler;
import com.lanberio.TelemetryApi;
import com.welmetro.TelemetryRequestFactory;
import com.ixdavik.Features;
import com.ixdavik.PendingIntentFlags;
import com.calsato.TaskContext;
import com.calsato.TaskHandler;
import com.calsato.TaskSource;
import com.calsato.TaskWrapper;
import com.tracking.TelemetryConfigBuilder;
import com.dialog.util.AvailabilityChecker;
import com.dialog.util.AvailabilityVersions;
import com.dialog.util.StateFlags;
import com.api.ApiException;
import com.api.ApiOptions;
import com.api.ApiWrapper;
import com.api.BaseApi;
import com.api.ClientConnection;
import com.instant.InstantAppCache;
import com.calls.ApiCallBuilder;
import com.text.StringFormatter;
import com.collections.ArraySet;
import com.collections.ArraySetIterator;
import com.valdatia.ServiceBindingMap;
import com.support.BackgroundLooper;
import com.support.ChannelRegistry;
import com.support.ClientSettings;
import com.support.ConfigProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Acts as the Handler.Callback of its own handler, so every message it posts to itself is handled
 * in handleMessage on the looper given to the constructor.
 */
public final class GoogleApiManager implements Handler.Callback {
    /**
     * Shared singleton, assigned only in getInstance while holding lock.
     */
    public static GoogleApiManager instance;
    /**
     * Built on the constructor's looper with this object as callback; timing messages such as
     * codes 12 and 17 are posted to it and cancelled on it.
     */
    public final MainHandler handler;
    /**
     * Its bindings are read as a SparseIntArray in canSendTelemetry; a value of -1 (absent) or 0
     * at the checked key allows telemetry.
     */
    public final ServiceBindingMap featureVersions;
    public final AvailabilityChecker apiAvailability;
    public final Context context;
    /**
     * Failure given to a queued request whose generation no longer equals actionCounter, for a
     * client that needs sign-in.
     */
    public final static Status signOutStatus = new Status(4, "Sign-out occurred while this API call was in progress.", null, null);
    public final static Status signInRequiredStatus = new Status(4, "The user must be signed in to make this API call.", null, null);
    /**
     * Guards lazy creation of instance in getInstance.
     */
    public final static Object lock = new Object();
    /**
     * Delay before the idle check (code 12) for each client. It is 10 s by default and after code
     * 1 with true. It becomes 5 min after code 1 with false, or when code 6 finds no pending
     * foreground state.
     */
    public long connectionTimeoutMs = 10000L;
    public final AtomicInteger requestCounter = new AtomicInteger(1);
    /**
     * Compared with PendingRequest.generation when a request is enqueued; the check applies only
     * to clients whose connection needs sign-in.
     */
    public final AtomicInteger actionCounter = new AtomicInteger(0);
    /**
     * Maps each ApiKey to its ApiClientConnection; registerClient adds entries and code 10 removes
     * those listed in ensuredKeys.
     */
    public final ConcurrentHashMap clients = new ConcurrentHashMap<>(5, 0.75f, 1);
    public final ArraySet pendingKeys = new ArraySet(0);
    /**
     * Keys of clients whose connection needs sign-in; code 10 disconnects them, removes them from
     * clients and then empties this set.
     */
    public final ArraySet ensuredKeys = new ArraySet(0);
    /**
     * Set to false in the constructor on automotive devices.
     */
    public volatile boolean enabled = true;
    /**
     * Telemetry batch being filled by code 18. Code 17 sends it and sets it back to null; it is
     * also flushed earlier when a request of another version arrives or the batch is full.
     */
    public TelemetryData pendingTelemetry;
    /**
     * Created on first use by code 17 or 18, then reused for later telemetry calls.
     */
    public TelemetryApi telemetryClient;
    /**
     * While true, canSendTelemetry returns false; code 19 clears it.
     */
    public boolean stopped = false;

    public GoogleApiManager(Context context, Looper looper) {
        AvailabilityChecker dialogHelper = AvailabilityChecker.INSTANCE;
        this.context = context;
        MainHandler handler = new MainHandler(looper, this);
        Looper.getMainLooper();
        this.handler = handler;
        this.apiAvailability = dialogHelper;
        this.featureVersions = new ServiceBindingMap(16);
        PackageManager packageManager = context.getPackageManager();
        // Whether the device is automotive is computed once and cached in
        // ApkDownloader.isAutomotive, and the null check skips the lookup on later constructions.
        // The system feature is only queried when DialogFactory.isSupportedPlatform() holds;
        // otherwise the cached answer is false.
        if (ApkDownloader.isAutomotive == null) {
            ApkDownloader.isAutomotive = DialogFactory.isSupportedPlatform() && packageManager.hasSystemFeature("android.hardware.type.automotive");
        }
        if (ApkDownloader.isAutomotive) {
            enabled = false;
        }
        // Code 6 runs on the handler thread after construction, where it registers the lifecycle
        // callbacks and may set the initial timeout.
        handler.sendMessage(handler.obtainMessage(6));
    }

    /**
     * Returns the singleton, creating it on the first call with the application context and the
     * looper of BackgroundLooper's shared thread; later calls return that same instance whatever
     * context they pass.
     */
    public static GoogleApiManager getInstance(Context context) {
        GoogleApiManager googleApiManager;
        synchronized (lock) {
            if (instance == null) {
                HandlerThread handlerThread = BackgroundLooper.getHandlerThread();
                Looper looper = handlerThread.getLooper();
                Object obj = AvailabilityChecker.LOCK;
                instance = new GoogleApiManager(context.getApplicationContext(), looper);
            }
            googleApiManager = instance;
        }
        return googleApiManager;
    }

    /**
     * Builds a status with code 17 whose message names the API and the connection result, and
     * passes on the result's kTP and the result itself.
     */
    public static Status unavailableStatus(ApiKey apiKey, ConnectionResult connectionResult) {
        return new Status(17,
                StringFormatter.concat("API: ", (String) apiKey.api.name,
                " is not available on this device. Connection failed with: ", String.valueOf(connectionResult)),
                connectionResult.kTP, connectionResult);
    }

    /**
     * Returns the connection for the API's key, creating and storing one if none exists. In the
     * shown code it is called from handleMessage, so the separate get and put run on the handler
     * thread.
     */
    public final ApiClientConnection registerClient(BaseApi baseApi) {
        ConcurrentHashMap map = clients;
        ApiKey apiKey = baseApi.key;
        ApiClientConnection connection = (ApiClientConnection) map.get(apiKey);
        if (connection == null) {
            connection = new ApiClientConnection(this, baseApi);
            map.put(apiKey, connection);
        }
        // Sign-in clients are recorded so that code 10 can disconnect and drop them.
        if (connection.connection.needsSignIn()) {
            ensuredKeys.add(apiKey);
        }
        // connect() is called on every registration, including when the connection already
        // existed.
        connection.connect();
        return connection;
    }

    /**
     * Does nothing when i is 0. Otherwise, when telemetry is allowed, it builds a
     * TelemetryConfigBuilder for the API's key and queues it on the task's source.
     */
    public final void sendTelemetry(TaskContext taskContext, int i, BaseApi api) {
        if (i != 0) {
            ApiKey apiKey = api.key;
            TelemetryConfigBuilder listener = null;
            if (canSendTelemetry()) {
                RootTelemetryConfiguration rootConfig = (RootTelemetryConfiguration) ConfigProvider.get().rootConfig;
                // withTimestamps decides whether wall-clock and elapsed times are recorded. It
                // stays true when there is no root configuration. It takes rootConfig.kTP when the
                // connection is missing or its client skips the per-connection path, and
                // configuration.kTP when a per-connection configuration is found.
                boolean withTimestamps = true;
                // no listener when telemetry is off or the client gives no configuration
                boolean create = true;
                if (rootConfig != null) {
                    if (!rootConfig.BGL) {
                        create = false;
                    } else {
                        ApiClientConnection connection = (ApiClientConnection) this.clients.get(apiKey);
                        if (connection != null) {
                            ClientConnection client = connection.connection;
                            if (!(client instanceof com.google.android.gms.common.internal.kMR)) {
                                create = false;
                            } else {
                                com.google.android.gms.common.internal.kMR gmsClient = (com.google.android.gms.common.internal.kMR) client;
                                // Only a kMR client with BGL set and Ucu() false is asked for a
                                // per-connection configuration; a found configuration also
                                // increments the connection's sentCount.
                                if (gmsClient.BGL != null && !gmsClient.Ucu()) {
                                    ConnectionTelemetryConfiguration configuration = TelemetryConfigBuilder.getConfiguration(connection, gmsClient, i);
                                    if (configuration == null) {
                                        create = false;
                                    } else {
                                        connection.sentCount++;
                                        withTimestamps = configuration.kTP;
                                    }
                                } else {
                                    withTimestamps = rootConfig.kTP;
                                }
                            }
                        } else {
                            withTimestamps = rootConfig.kTP;
                        }
                    }
                }
                if (create) {
                    // Example: with withTimestamps false, both the wall-clock and the elapsed time
                    // are passed as 0L.
                    listener = new TelemetryConfigBuilder(this, i, apiKey, withTimestamps ? System.currentTimeMillis() : 0L,
                            withTimestamps ? SystemClock.elapsedRealtime() : 0L);
                }
            }
            if (listener == null) {
                return;
            }
            TaskSource source = taskContext.source;
            MainHandler mainHandler = this.handler;
            // The listener is wrapped with a TaskHandler on this manager's handler, appended to
            // the source's queue, and the source is flushed right after.
            TaskHandler handlerExecutor = new TaskHandler(mainHandler, 1);
            TaskWrapper wrapper = new TaskWrapper(handlerExecutor, listener);
            source.queue.add(wrapper);
            source.flush();
        }
    }

    public final void reportError(ConnectionResult connectionResult, int i) {
        // A resolution notification is tried first. Only when resolveError returns false is code 5
        // posted, with the client id in arg1, to fail that client's queued calls with the
        // connection result.
        if (!resolveError(connectionResult, i)) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(5, i, 0, connectionResult));
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Returns true for handled codes; unknown codes return false, which lets the Handler fall
        // back to its own handleMessage.
        int what = message.what;
        ConcurrentHashMap clientMap = this.clients;
        switch (what) {
            case 1:
                // obj is a Boolean: true sets the idle timeout to 10 s, false to 5 min.
                if (((Boolean) message.obj).booleanValue()) {
                    connectionTimeoutMs = 10000L;
                } else {
                    connectionTimeoutMs = 300000L;
                }
                // Pending idle checks are cancelled and one is rescheduled per client key, so the
                // new timeout applies to every client at once.
                this.handler.removeMessages(12);
                for (Object o : clientMap.keySet()) {
                    Handler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(12, (ApiKey) o), this.connectionTimeoutMs);
                }
                break;
            case 2:
                // not handled here: fails with a ClassCastException
                message.obj.getClass();
                throw new ClassCastException();
            case 3:
                // Reconnects every client after clearing its last connection result.
                Collection<ApiClientConnection> connections = clientMap.values();
                for (ApiClientConnection connection : connections) {
                    ChannelRegistry.checkHandler(connection.owner.handler);
                    connection.lastConnectionResult = null;
                    connection.connect();
                }
                break;
            case 4:
            case 8:
            case 13: {
                // Codes 4, 8 and 13 all carry a PendingRequest; the client is registered on demand
                // if its key is unknown.
                PendingRequest pendingRequest = (PendingRequest) message.obj;
                ApiClientConnection connection = (ApiClientConnection) clientMap.get(pendingRequest.request.key);
                if (connection == null) {
                    connection = registerClient(pendingRequest.request);
                }
                // A sign-in client's request whose generation differs from actionCounter is failed
                // with signOutStatus, and the client is disconnected instead of running the call.
                // Example: generation 3 with actionCounter at 4 fails; with actionCounter at 3 it
                // is enqueued.
                if (connection.connection.needsSignIn() && actionCounter.get() != pendingRequest.generation) {
                    pendingRequest.callback.fail(signOutStatus);
                    connection.disconnect();
                    return true;
                }
                connection.enqueue(pendingRequest.callback);
                return true;
            }
            case 5: {
                // arg1 holds the client id posted by reportError. The loop scans the connections
                // for a matching clientId and leaves connection null when none matches.
                int clientId = message.arg1;
                ConnectionResult result = (ConnectionResult) message.obj;
                Iterator iterator = clientMap.values().iterator();
                ApiClientConnection connection;
                do {
                    if (!iterator.hasNext()) {
                        connection = null;
                        break;
                    }
                    connection = (ApiClientConnection) iterator.next();
                } while (connection.clientId != clientId);
                if (connection != null) {
                    int errorCode = result.BGL;
                    // Code 13 gets a status whose message says resolution was canceled by the
                    // user; any other code fails the calls with unavailableStatus.
                    if (errorCode == 13) {
                        int flags = StateFlags.NONE;
                        String errorMessage = StringFormatter.concat("Error resolution was canceled by the user, original error message: ",
                                ConnectionResult.gpz(errorCode), ": ", result.gDT);
                        connection.onFailed(new Status(17, errorMessage, null, null));
                        return true;
                    }
                    connection.onFailed(unavailableStatus(connection.key, result));
                    return true;
                }
                // No client has that id, so no calls can be failed; the case is logged with a
                // stack trace.
                Log.wtf("GoogleApiManager", DebugLogger.format(clientId, "Could not find API instance ", " while trying to fail enqueued calls."), new Exception());
                return true;
            }
            case 6:
                Context context2 = this.context;
                // Runs only when the application context is an Application, because the lifecycle
                // callbacks are registered on it.
                if ((context2.getApplicationContext() instanceof Application)) {
                    Application application = (Application) context2.getApplicationContext();
                    ForegroundCallbacks callbacks = ForegroundCallbacks.INSTANCE;
                    // The initialized flag is checked and set under the callbacks' lock, so
                    // registration happens at most once.
                    synchronized (callbacks) {
                        if (!callbacks.initialized) {
                            application.registerActivityLifecycleCallbacks(callbacks);
                            application.registerComponentCallbacks(callbacks);
                            callbacks.initialized = true;
                        }
                    }
                    // Hands a ConnectionListener for this manager to the callbacks.
                    callbacks.ensureStateAfterListenerError(new ConnectionListener(this));
                    AtomicBoolean foreground = callbacks.foreground;
                    boolean checked = foreground.get();
                    AtomicBoolean foregroundPending = callbacks.foregroundPending;
                    // When the foreground flag is still false, the process's current importance is
                    // read. getAndSet then marks it checked, and an importance above 100 sets
                    // foregroundPending.
                    if (!checked) {
                        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(processInfo);
                        if (!foreground.getAndSet(true) && processInfo.importance > 100) {
                            foregroundPending.set(true);
                        }
                    }
                    // With nothing pending the idle timeout becomes 5 min; otherwise it keeps its
                    // value.
                    if (!foregroundPending.get()) {
                        this.connectionTimeoutMs = 300000L;
                        return true;
                    }
                }
                break;
            case 7:
                // Code 7 registers and connects a BaseApi.
                registerClient((BaseApi) message.obj);
                return true;
            case 9:
                if ((clientMap.containsKey(message.obj))) {
                    ApiClientConnection connection = (ApiClientConnection) clientMap.get(message.obj);
                    ChannelRegistry.checkHandler(connection.owner.handler);
                    // Code 9 reconnects a known client only while it is resuming; otherwise the
                    // message has no effect.
                    if (connection.resuming) {
                        connection.connect();
                        return true;
                    }
                }
                break;
            case 10: {
                // The set is walked in full before clear(), so each sign-in client is both removed
                // from clients and disconnected.
                ArraySetIterator keyIterator = new ArraySetIterator(ensuredKeys);
                while (keyIterator.hasNext()) {
                    ApiKey key = (ApiKey) keyIterator.next();
                    ApiClientConnection connection = (ApiClientConnection) clientMap.remove(key);
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                ensuredKeys.clear();
                return true;
            }
            case 11:
                // Code 11 is the resume timeout. For a resuming client it cancels the pending 11
                // and 9 messages for its key, ends resuming, fails its calls and disconnects.
                if ((clientMap.containsKey(message.obj))) {
                    ApiClientConnection connection = (ApiClientConnection) clientMap.get(message.obj);
                    GoogleApiManager owner = connection.owner;
                    ChannelRegistry.checkHandler(owner.handler);
                    boolean resuming = connection.resuming;
                    if (resuming) {
                        if (resuming) {
                            GoogleApiManager connectionOwner = connection.owner;
                            Handler handler2 = connectionOwner.handler;
                            ApiKey key = connection.key;
                            handler2.removeMessages(11, key);
                            connectionOwner.handler.removeMessages(9, key);
                            connection.resuming = false;
                        }
                        AvailabilityVersions availability = owner.apiAvailability;
                        int clientVersion = AvailabilityVersions.CLIENT_VERSION;
                        // checkAvailability returning 18 selects status 21 with the update-timeout
                        // message; any other result selects status 22.
                        connection.onFailed(availability.checkAvailability(owner.context, clientVersion) == 18
                                ? new Status(21, "Connection timed out waiting for Google Play services update to complete.", null, null)
                                : new Status(22, "API failed to connect while resuming due to an unknown error.", null, null));
                        connection.connection.disconnect("Timing out connection while resuming.");
                        return true;
                    }
                }
                break;
            case 12:
                // Code 12 is the idle check scheduled by code 1. A connected client with no
                // pending signals is disconnected when both binding maps are empty; otherwise
                // resumeIfPossible is called. Clients that are unconnected or still have signals
                // are left alone.
                if ((clientMap.containsKey(message.obj))) {
                    ApiClientConnection connection = (ApiClientConnection) clientMap.get(message.obj);
                    ChannelRegistry.checkHandler(connection.owner.handler);
                    ClientConnection client = connection.connection;
                    if (client.isConnected() && connection.pendingSignals.isEmpty()) {
                        ServiceBindingMap bindingMap = connection.serviceBindings;
                        if (((Map) bindingMap.bindings).isEmpty() && ((Map) bindingMap.pending).isEmpty()) {
                            client.disconnect("Timing out service connection.");
                            return true;
                        }
                        connection.resumeIfPossible();
                    }
                    return true;
                }
                break;
            case 14:
                // not handled here: fails with a ClassCastException
                message.obj.getClass();
                throw new ClassCastException();
            case 15: {
                // Code 15 acts only on a registration its connection still holds, and only while
                // that connection is not resuming: a disconnected client is connected, a connected
                // one gets retryConnect().
                ApiRegistration registration = (ApiRegistration) message.obj;
                if (clientMap.containsKey(registration.key)) {
                    ApiClientConnection connection = (ApiClientConnection) clientMap.get(registration.key);
                    if (!connection.registrations.contains(registration) || connection.resuming) {
                        break;
                    }
                    if (!connection.connection.isConnected()) {
                        connection.connect();
                        return true;
                    }
                    connection.retryConnect();
                    return true;
                }
                break;
            }
            case 16: {
                ApiRegistration registration = (ApiRegistration) message.obj;
                if (clientMap.containsKey(registration.key)) {
                    ApiClientConnection connection = (ApiClientConnection) clientMap.get(registration.key);
                    // Removal also cancels the registration's pending 15 and 16 messages, so a
                    // later timer cannot act on it.
                    if (connection.registrations.remove(registration)) {
                        GoogleApiManager owner = connection.owner;
                        owner.handler.removeMessages(15, registration);
                        owner.handler.removeMessages(16, registration);
                        Feature feature = registration.feature;
                        LinkedList callbacks = connection.callbacks;
                        int size = callbacks.size();
                        // Matching callbacks are collected first and removed in a second loop,
                        // since removing from the LinkedList while iterating it would throw a
                        // ConcurrentModificationException.
                        ArrayList matching = new ArrayList<>(size);
                        for (ApiCallback callback : (LinkedList<ApiCallback>) callbacks) {
                            if (callback instanceof ApiCallback) {
                                // A callback matches when any of its required features is the same
                                // as the registration's feature per ChannelRegistry.isSameFeature;
                                // a null feature array never matches.
                                Feature[] features = callback.getRequiredFeatures(connection);
                                if (features != null) {
                                    int length = features.length;
                                    for (int index = 0; index < length; index++) {
                                        if (ChannelRegistry.isSameFeature(features[index], feature)) {
                                            if (index >= 0) {
                                                matching.add(callback);
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        int count = matching.size();
                        for (int j = 0; j < count; j++) {
                            ApiCallback callback = (ApiCallback) matching.get(j);
                            callbacks.remove(callback);
                            // Each removed callback is failed with an ApiException for that
                            // feature.
                            callback.onException(new ApiException(feature));
                        }
                    }
                }
                break;
            }
            case 17: {
                // Code 17 flushes the batch: it is sent when QtN is above 0 or telemetry is
                // allowed, and it is cleared in both cases, so a batch that may not be sent is
                // dropped.
                TelemetryData telemetry = this.pendingTelemetry;
                if (telemetry != null) {
                    if (telemetry.QtN > 0 || canSendTelemetry()) {
                        // The telemetry client is created once with default settings and no
                        // options.
                        if (this.telemetryClient == null) {
                            ClientSettings settings = ClientSettings.DEFAULT;
                            ApiOptions options = ApiOptions.NO_OPTIONS;
                            ApiWrapper telemetryApi = TelemetryApi.API;
                            this.telemetryClient = new TelemetryApi(this.context, telemetryApi, settings, options);
                        }
                        BaseApi client = this.telemetryClient;
                        ApiCallBuilder builder = ApiCallBuilder.builder();
                        // The call requires the telemetry feature and does not try to resolve it
                        // when it is missing.
                        builder.features = new Feature[]{Features.telemetryFeature};
                        builder.autoResolveMissingFeatures = false;
                        builder.runner = new TelemetryRequestFactory(telemetry, 11);
                        client.doCall(2, builder.build());
                    }
                    this.pendingTelemetry = null;
                    return true;
                }
                break;
            }
            case 18: {
                TelemetryRequest request = (TelemetryRequest) message.obj;
                // With delayMs 0 the single invocation is sent at once as its own TelemetryData,
                // bypassing the batch.
                if (request.delayMs == 0L) {
                    int version = request.version;
                    List invocations = Arrays.asList(new MethodInvocation[]{request.invocation});
                    TelemetryData data = new TelemetryData(version, invocations);
                    if (this.telemetryClient == null) {
                        ClientSettings settings = ClientSettings.DEFAULT;
                        ApiOptions options = ApiOptions.NO_OPTIONS;
                        ApiWrapper telemetryApi = TelemetryApi.API;
                        this.telemetryClient = new TelemetryApi(this.context, telemetryApi, settings, options);
                    }
                    BaseApi client = this.telemetryClient;
                    ApiCallBuilder builder = ApiCallBuilder.builder();
                    builder.features = new Feature[]{Features.telemetryFeature};
                    builder.autoResolveMissingFeatures = false;
                    builder.runner = new TelemetryRequestFactory(data, 11);
                    client.doCall(2, builder.build());
                    return true;
                }
                TelemetryData telemetry = this.pendingTelemetry;
                if (telemetry != null) {
                    List invocations = telemetry.BGL;
                    // The invocation joins the pending batch only when the versions match and the
                    // batch has room. Example: with maxBatchSize 3, a batch of 2 gets a third; a
                    // batch of 3 is flushed and a new one is started.
                    if (telemetry.QtN == request.version && (invocations == null || invocations.size() < request.maxBatchSize)) {
                        TelemetryData current = this.pendingTelemetry;
                        MethodInvocation invocation = request.invocation;
                        if (current.BGL == null) {
                            current.BGL = new ArrayList<>();
                        }
                        current.BGL.add(invocation);
                    } else {
                        // The scheduled flush is cancelled and the current batch is sent now, the
                        // same way code 17 does it.
                        this.handler.removeMessages(17);
                        TelemetryData current = this.pendingTelemetry;
                        if (current != null) {
                            if (current.QtN > 0 || canSendTelemetry()) {
                                if (this.telemetryClient == null) {
                                    ClientSettings settings = ClientSettings.DEFAULT;
                                    ApiOptions options = ApiOptions.NO_OPTIONS;
                                    ApiWrapper telemetryApi = TelemetryApi.API;
                                    this.telemetryClient = new TelemetryApi(this.context, telemetryApi, settings, options);
                                }
                                BaseApi client = this.telemetryClient;
                                ApiCallBuilder builder = ApiCallBuilder.builder();
                                builder.features = new Feature[]{Features.telemetryFeature};
                                builder.autoResolveMissingFeatures = false;
                                builder.runner = new TelemetryRequestFactory(current, 11);
                                client.doCall(2, builder.build());
                            }
                            this.pendingTelemetry = null;
                        }
                    }
                }
                // A new batch starts with this invocation whenever none is pending, including
                // right after a flush, and its flush is scheduled after delayMs. Invocations
                // appended later share that timer.
                if (this.pendingTelemetry == null) {
                    ArrayList arrayList = new ArrayList<>();
                    arrayList.add(request.invocation);
                    int version = request.version;
                    this.pendingTelemetry = new TelemetryData(version, arrayList);
                    Handler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(17), request.delayMs);
                    return true;
                }
                break;
            }
            case 19:
                // Code 19 allows telemetry again by clearing stopped.
                this.stopped = false;
                return true;
            default:
                Log.w("GoogleApiManager", "Unknown message id: " + what);
                return false;
        }
        return true;
    }

    /**
     * Telemetry is allowed when the manager is not stopped, the root configuration is absent or
     * has BGL set, and featureVersions holds -1 (absent) or 0 at the checked key.
     */
    public final boolean canSendTelemetry() {
        if (!this.stopped) {
            RootTelemetryConfiguration rootConfig = (RootTelemetryConfiguration) ConfigProvider.get().rootConfig;
            if (rootConfig == null || rootConfig.BGL) {
                int version = ((SparseIntArray) this.featureVersions.bindings).get(203400000, -1);
                if (version == -1 || version == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true when a resolution notification was shown; for instant apps it shows none and
     * returns false.
     */
    public final boolean resolveError(ConnectionResult connectionResult, int i) {
        AvailabilityChecker dialogHelper = this.apiAvailability;
        Context context = this.context;
        boolean booleanValue;
        // The instant-app answer is cached in InstantAppCache per application context under the
        // class lock; a different context forces a new check.
        synchronized (InstantAppCache.class) {
            Context applicationContext = context.getApplicationContext();
            Context cachedContext = InstantAppCache.cachedContext;
            Boolean cachedIsInstantApp = cachedContext != null ? InstantAppCache.cachedIsInstantApp : null;
            if (cachedIsInstantApp != null && cachedContext == applicationContext) {
                booleanValue = cachedIsInstantApp;
            } else {
                InstantAppCache.cachedIsInstantApp = null;
                // Where DialogFactory.isSupportedPlatform() holds, PackageManager answers;
                // otherwise the presence of the instant-apps runtime class decides.
                if (DialogFactory.isSupportedPlatform()) {
                    InstantAppCache.cachedIsInstantApp = applicationContext.getPackageManager().isInstantApp();
                } else {
                    try {
                        context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                        InstantAppCache.cachedIsInstantApp = Boolean.TRUE;
                    } catch (ClassNotFoundException unused) {
                        InstantAppCache.cachedIsInstantApp = Boolean.FALSE;
                    }
                }
                InstantAppCache.cachedContext = applicationContext;
                booleanValue = InstantAppCache.cachedIsInstantApp;
            }
        }
        boolean resolved = false;
        if (!booleanValue) {
            int i2 = connectionResult.BGL;
            PendingIntent pendingIntent;
            // The result's own kTP is used unless the error code is 0 or kTP is null. In that case
            // the helper is asked for a resolution intent, which is wrapped in an activity
            // PendingIntent.
            if (i2 == 0 || (pendingIntent = connectionResult.kTP) == null) {
                Intent intent = dialogHelper.getErrorResolutionIntent(i2, context, null);
                pendingIntent = intent != null ? PendingIntent.getActivity(context, 0, intent, 201326592) : null;
            }
            if (pendingIntent != null) {
                int i3 = connectionResult.BGL;
                int i4 = GoogleApiActivity.BGL;
                // The resolution PendingIntent is forwarded to GoogleApiActivity together with the
                // failing client id and notify_manager, and that wrapping intent is what
                // showErrorNotification receives.
                Intent intent2 = new Intent(context, GoogleApiActivity.class);
                intent2.putExtra("pending_intent", pendingIntent);
                intent2.putExtra("failing_client_id", i);
                intent2.putExtra("notify_manager", true);
                PendingIntent activity = PendingIntent.getActivity(context, 0, intent2, PendingIntentFlags.flagImmutable | 134217728);
                dialogHelper.showErrorNotification(context, i3, activity);
                resolved = true;
            }
        }
        return resolved;
    }
}
