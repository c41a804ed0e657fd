/*
 * Returns the shared, immutable empty map for any data source argument, so any attempt to write to
 * it throws.
 */
package com.jalderen;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.Map;

public abstract class DataSourceHeaders {
    public static Map getEmptyHeaders(DataSource dataSource) {
        return Collections.EMPTY_MAP;
    }
}
