/*
 * Adapts an OkHttp asynchronous call to a Kotlin continuation that resumes with a Boolean. Both
 * kinds behave identically, and both callbacks resume the continuation once.
 */
package com.jalbelia;

import kotlin.coroutines.Continuation;
import okhttp3.Callback;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import okhttp3.Response;
import okhttp3.Call;

public final class ContinuationCallback implements Callback {
    public final int kind;
    /**
     * Resumed from whichever of onResponse or onFailure OkHttp invokes for the call.
     */
    public final Continuation continuation;

    public ContinuationCallback(Continuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                // isSuccessful is true only for 2xx codes, e.g. 204 gives true and 404 gives
                // false; the Boolean is passed to resumeWith unwrapped.
                Object constructor_impl = Boolean.valueOf(response.isSuccessful());
                this.continuation.resumeWith(constructor_impl);
                // The body is never read; closing after resuming releases the response.
                response.close();
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Object constructor_impl2 = Boolean.valueOf(response.isSuccessful());
                this.continuation.resumeWith(constructor_impl2);
                response.close();
                return;
        }
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException iOException) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                // The exception is dropped, so the caller sees the same false for a network
                // failure as for a non-2xx response.
                Object constructor_impl = Boolean.FALSE;
                this.continuation.resumeWith(constructor_impl);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Object constructor_impl2 = Boolean.FALSE;
                this.continuation.resumeWith(constructor_impl2);
                return;
        }
    }
}
