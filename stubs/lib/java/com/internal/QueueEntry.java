// Stand-in for the Cast framework's analytics event: one request's stats and the callback it reports to.
package com.internal;

import com.gardelia.internal2.NamedStats;

public final class QueueEntry {
    public final NamedStats stats;
    public Object boolCallback;

    public QueueEntry(NamedStats stats) {
        this.stats = stats;
    }
}
