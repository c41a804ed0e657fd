/*
 * Exposes ErrorUtils.handleHttpError as a Kotlin Function1 object. INSTANCE can then be passed
 * wherever a one-argument error callback is expected.
 */
package com.app;

import kotlin.jvm.functions.Function1;
import com.http.ErrorUtils;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

// Function reference to ErrorUtils.handleHttpError.
public final class HttpErrorHandler extends FunctionReference implements Function1 {
    public static final HttpErrorHandler INSTANCE = new HttpErrorHandler();

    public HttpErrorHandler() {
        super(1, kotlin.jvm.internal.CallableReference.NO_RECEIVER, ErrorUtils.class, "handleHttpError", "handleHttpError(Ljava/lang/Throwable;)V", 1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast means an argument that is not a Throwable throws ClassCastException. A null
        // argument passes the cast but fails the check in the typed overload. On success the
        // method returns Unit.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "p0");
        ErrorUtils.handleHttpError(throwable);
    }
}
