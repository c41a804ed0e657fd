package com.evtadex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.HttpException;
import retrofit2.Response;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ResponseCallback extends Lambda implements Function1 {
    final Function1 onResult;
    public ResponseCallback(Function1 onResult) {
        super(1);
        this.onResult = onResult;
    }
    @Override
    public Object invoke(Object o) {
        this.invoke((Response) o);

        return Unit.INSTANCE;
    }
    /**
     * Passes on only the body of a successful response. A failed response throws HttpException and
     * a null body throws NullPointerException, so onResult never receives null.
     */
    public final void invoke(@NotNull Response<Object> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (!response.isSuccessful()) {
            throw new HttpException(response);
        } else {
            Object body = response.body();
            if (body == null) {
                throw new NullPointerException("response body was null");
            } else {
                this.onResult.invoke(body);
            }
        }
    }
}
