package com.evtadex;

import com.async.CoroutineDispatchers;
import com.async.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.app.HttpErrorHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.maincontext.DispatcherHolder;
import com.scheduling.DefaultDispatcher;
import com.http.service.Call;

import java.util.ArrayList;

public final class RouterDelegate {
    
    public static HttpErrorHandler sharedScope;
    
    public final ResponseCallback responseCallback;
    
    public final ArrayList pending = new ArrayList<>();
    public final Call call;
    public Function1 callback;
    
    public RouterDelegate(Call call, CoroutineScope scope, ResponseCallback responseCallback) {
        // Only call is checked for null; scope and responseCallback are stored or used as given.
        Intrinsics.checkNotNullParameter(call, "call");

        this.call = call;
        this.responseCallback = responseCallback;
        DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        // Work starts from inside the constructor. call, responseCallback and pending are already
        // set at this point, but callback is still null.
        CoroutineLauncher.launch(scope, DispatcherHolder.dispatcher, new CallExecution(this, null), 2);
    }

 }
