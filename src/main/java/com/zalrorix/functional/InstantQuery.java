/*
 * Adapts Instant.from to TemporalQuery; an accessor that lacks instant fields makes Instant.from
 * throw DateTimeException.
 */
package com.zalrorix.functional;

import java.time.Instant;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class InstantQuery implements TemporalQuery {
    public InstantQuery() {
    }

    public final Object queryFrom(final TemporalAccessor temporalAccessor) {
        return Instant.from(temporalAccessor);
    }
}
