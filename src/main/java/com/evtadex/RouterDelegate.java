package com.evtadex;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

import java.util.ArrayList;

public final class RouterDelegate {
    
    /** The global error handler, for requests that set no onError of their own. */
    public static Function1<? super Throwable, Unit> sharedScope;
    
    public final ResponseCallback responseCallback;
    
    /** Run after the request ends, whether it succeeded or failed. */
    public final ArrayList<Function0<Unit>> pending = new ArrayList<>();
    /** The same end actions under the name some callers use. */
    public final ArrayList<Function0<Unit>> onFinally = pending;

    /** The same after-request steps, under the name some screens add them by. */
    public final ArrayList<Function0<Unit>> interceptors = pending;

    /** The same end actions under the vod comment screen's name. */
    public final ArrayList<Function0<Unit>> finallyActions = pending;

    /** The same end actions under the sb account and wallet screens' name. */
    public final ArrayList<Function0<Unit>> onComplete = pending;
    public final Call call;
    public Function1<? super Throwable, Unit> onError;

    /** What runs once the request has finished ([pending]). */
    public ArrayList<Function0<Unit>> getFinishListeners() {
        return pending;
    }

    /** The thread screens' name for [onError]. */
    public Function1<? super Throwable, Unit> getErrorListener() {
        return onError;
    }

    public void setErrorListener(Function1<? super Throwable, Unit> listener) {
        onError = listener;
    }
    
    public RouterDelegate(Call call, CoroutineScope scope, ResponseCallback responseCallback) {
        // Only call is checked for null; scope and responseCallback are stored or used as given.
        Intrinsics.checkNotNullParameter(call, "call");

        this.call = call;
        this.responseCallback = responseCallback;
        // Work starts from inside the constructor. call, responseCallback and pending are already
        // set at this point, but onError is still null.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CallExecution(this, null));
    }

 }
