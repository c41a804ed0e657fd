/*
 * Adapts three static dnsjava helpers to one Function, chosen by kind. Kind 0 passes a DohResolver
 * and an Executor to DohResolver.kMR, and kind 1 passes a Record and a Cache to LookupSession.nkP.
 * Any other kind passes two Names to LookupSession.gpz. arg is the fixed first argument and apply
 * supplies the second, so a wrong type for either throws ClassCastException.
 */
package com.zalrorix.functional;


import java.util.concurrent.Executor;
import java.util.function.Function;

import org.xbill.DNS.Cache;
import org.xbill.DNS.DohResolver;
import org.xbill.DNS.Name;
import org.xbill.DNS.Record;
import org.xbill.DNS.lookup.LookupSession;

public final class LookupFunction implements Function {
    public final int kind;
    public final Object arg;

    public LookupFunction(final Object arg, final int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object apply(final Object o) {
        switch (kind) {
            case 0:
                return DohResolver.kMR((DohResolver) arg, (Executor) o);
            case 1:
                return LookupSession.nkP((Record) arg, (Cache) o);
            default:
                return LookupSession.gpz((Name) arg, (Name) o);
        }
    }

    /**
     * For every kind, compose and andThen fall back to the interface defaults.
     */
    @Override
    public Function compose(Function before) {
        switch (kind) {
            case 0:
            default:
                return Function.super.compose(before);
        }
    }

    @Override
    public Function andThen(Function after) {
        switch (kind) {
            case 0:
            default:
                return Function.super.andThen(after);
        }
    }
}
