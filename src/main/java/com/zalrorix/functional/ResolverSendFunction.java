/*
 * Captures a SimpleResolver, an attempt limit, a query Message, a boolean flag and an Executor at
 * construction. apply passes them, plus the byte array it receives, to SimpleResolver.nkP, so only
 * the bytes vary between calls. Input that is not a byte[] throws ClassCastException.
 */
package com.zalrorix.functional;


import java.util.concurrent.Executor;
import java.util.function.Function;

import org.xbill.DNS.Message;
import org.xbill.DNS.SimpleResolver;

public final class ResolverSendFunction implements Function {
    public final org.xbill.DNS.SimpleResolver resolver;

    public final int maxAttempts;

    public final Message query;

    public final boolean useTcp;

    public final Executor executor;

    public ResolverSendFunction(final org.xbill.DNS.SimpleResolver resolver, final int maxAttempts, final Message query, final boolean useTcp, final Executor executor) {
        this.resolver = resolver;
        this.maxAttempts = maxAttempts;
        this.query = query;
        this.useTcp = useTcp;
        this.executor = executor;
    }

    @Override
    public final Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public Object apply(final Object value) {
        return SimpleResolver.nkP(this.resolver, this.maxAttempts, this.query, this.useTcp, this.executor, (byte[]) value);
    }

    public final Function compose(Function before) {
        return Function.super.compose(before);
    }
}
