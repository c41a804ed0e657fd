/*
 * Consumer that feeds each Record into one fixed dnsjava Update: kind 0 calls add and any other
 * kind calls delete. Used with forEach, it applies the same change to every record, and input that
 * is not a Record throws ClassCastException.
 */
package com.zalrorix.functional;


import java.util.function.Consumer;

import org.xbill.DNS.Record;
import org.xbill.DNS.Update;

public final class UpdateRecordConsumer implements Consumer {
    public final int kind;
    public final Update update;

    public UpdateRecordConsumer(final Update update, final int kind) {
        this.kind = kind;
        this.update = update;
    }

    public final void accept(final Object o) {
        switch (kind) {
            case 0:
                update.add((Record) o);
                return;
            default:
                update.delete((Record) o);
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
