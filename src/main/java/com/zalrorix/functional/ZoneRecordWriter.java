/*
 * Consumer that passes each element, with one shared StringBuffer, to a Zone helper. Kind 0 passes
 * any Record to Zone.kMR, and other kinds pass an RRSIGRecord to Zone.nkP, so those kinds throw
 * ClassCastException for other records. Every call receives the same buffer.
 */
package com.zalrorix.functional;


import java.util.function.Consumer;

import org.xbill.DNS.RRSIGRecord;
import org.xbill.DNS.Record;
import org.xbill.DNS.Zone;

public final class ZoneRecordWriter implements Consumer {
    public final int kind;
    public final StringBuffer sb;

    public ZoneRecordWriter(final int kind, final StringBuffer s) {
        this.kind = kind;
        this.sb = s;
    }

    @Override
    public final void accept(final Object o) {
        switch (kind) {
            case 0:
                Zone.kMR(sb, (Record) o);
                return;
            default:
            Zone.nkP(sb, (RRSIGRecord) o);
        }
    }

    @Override
    public Consumer andThen(Consumer after) {
        switch (kind) {
        case 0:
        default:
            return Consumer.super.andThen(after);
        }
    }
}
