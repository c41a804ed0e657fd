/*
 * Consumer that passes each Name it receives, with the fixed DNSOutput and compressed flag, to
 * HIPRecord.nkP; input that is not a Name throws ClassCastException.
 */
package com.zalrorix.functional;


import java.util.function.Consumer;

import org.xbill.DNS.DNSOutput;
import org.xbill.DNS.HIPRecord;
import org.xbill.DNS.Name;

public final class NameWriter implements Consumer {
    public final DNSOutput output;

    public final boolean compressed;

    public NameWriter(final DNSOutput output, final boolean compressed) {
        this.output = output;
        this.compressed = compressed;
    }

    @Override
    public void accept(final Object o) {
        HIPRecord.nkP(this.output, this.compressed, (Name) o);
    }

    public final Consumer andThen(Consumer after) {
        return Consumer.super.andThen(after);
    }
}
