package com.welmetro;

/**
 * A callback bound to its owner (kind 25: the cast screen whose device rows report to it; the rows
 * read the owner back).
 */
public final class TelemetryRequestFactory {
    public final Object owner;
    public final int kind;

    public TelemetryRequestFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
