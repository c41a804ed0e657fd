/*
 * Labelled mutable holder for a count, total nanoseconds and start and end times.
 */
package com.gardelia.internal2;

public final class NamedStats {
    public long totalNanos;
    public int count;
    public long startTime;
    public long endTime;
    public final String label;

    public NamedStats(String label) {
        this.label = label;
    }
}
