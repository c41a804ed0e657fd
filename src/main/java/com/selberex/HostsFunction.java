/*
 * Adapts a hosts-file parser and an integer mode into a java.util.function.Function over strings.
 * Its apply casts the argument to String and forwards parser, mode and string to
 * HostsFileParser.kMR.
 */
package com.selberex;


import java.util.function.Function;

import org.xbill.DNS.hosts.HostsFileParser;

public final class HostsFunction implements Function {
    public final HostsFileParser parser;
    public final int mode;

    public HostsFunction(HostsFileParser parser, int mode) {
        this.parser = parser;
        this.mode = mode;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // A non-String argument throws ClassCastException before kMR runs.
        return HostsFileParser.kMR(parser, mode, (String) obj);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
