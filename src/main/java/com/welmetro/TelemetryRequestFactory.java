package com.welmetro;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A callback bound to its owner (kind 25: the cast screen whose device rows report to it; the rows
 * read the owner back; kind 16: the progress listener of the full-screen video page's controls).
 */
public final class TelemetryRequestFactory implements Function2<Integer, Integer, Unit> {
    public final Object owner;
    public final int kind;

    public TelemetryRequestFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Progress (duration, position) of kind 16: the full-screen page keeps no progress of its own. */
    @Override
    public Unit invoke(Integer duration, Integer position) {
        return Unit.INSTANCE;
    }
}
