/*
 * Asks the given HTTP factory for a new data source; a null factory throws NullPointerException.
 */
package com.jalderen;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public abstract class DataSourceHelper {
    public static DataSource createHttpDataSource(HttpDataSource.Factory factory) {
        return factory.createDataSource();
    }
}
