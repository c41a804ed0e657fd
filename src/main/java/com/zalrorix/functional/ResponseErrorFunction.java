/*
 * BiFunction that routes a (result, throwable) pair to one of two static helpers chosen by kind.
 * Kind 0 passes a DohResolver, a Message and both values to DohResolver.Wv7. Any other kind passes
 * a ResolverListener, a context object, a Message result and the throwable to Resolver.SM7.
 * FutureHelper.applyHandler hands an instance to handleAsync, which supplies such a pair with the
 * throwable null on success.
 */
package com.zalrorix.functional;


import java.util.function.BiFunction;
import java.util.function.Function;

import org.xbill.DNS.DohResolver;
import org.xbill.DNS.Message;
import org.xbill.DNS.Resolver;
import org.xbill.DNS.ResolverListener;

public final class ResponseErrorFunction implements BiFunction {
    public final int kind;
    public final Object target;
    public final Object context;

    public ResponseErrorFunction(Object target, Object context, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final Object apply(Object o, Object o2) {
        switch (kind) {
            case 0:
                return DohResolver.Wv7((DohResolver) target, (Message) context, o, (Throwable) o2);
            default:
                return Resolver.SM7((ResolverListener) target, context, (Message) o, (Throwable) o2);
        }
    }

    @Override
    public BiFunction andThen(Function after) {
        switch (kind) {
            case 0:
            default:
                return BiFunction.super.andThen(after);
        }
    }
}
