package com.zalrorix.functional;

import j$.time.Instant;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class InstantQuery implements TemporalQuery {
    public InstantQuery() {
    }

    /**
     * Throws DateTimeException if the accessor cannot supply an instant.
     */
    public final Object queryFrom(final TemporalAccessor temporalAccessor) {
        return Instant.from(temporalAccessor);
    }
}
