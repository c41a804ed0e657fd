/*
 * Adapts ExtendedResolver.QQj to IntFunction, passing the int argument through unchanged and
 * returning its result.
 */
package com.zalrorix.functional;

import java.util.function.IntFunction;

import org.xbill.DNS.ExtendedResolver;

public final class ResolverArrayFactory implements IntFunction {
    public ResolverArrayFactory() {
    }

    @Override
    public Object apply(final int value) {
        return ExtendedResolver.QQj(value);
    }
}
