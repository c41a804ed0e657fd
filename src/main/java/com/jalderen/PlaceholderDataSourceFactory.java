/*
 * DataSource factory that hands back ExoPlayer's shared PlaceholderDataSource instance on every
 * call instead of building a new source.
 */
package com.jalderen;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    @Override
    public final DataSource createDataSource() {
        return PlaceholderDataSource.INSTANCE;
    }
}
