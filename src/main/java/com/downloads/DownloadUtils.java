/*
 * Holds the app's single ExoPlayer download stack in static fields, each built on first request
 * under the class lock, so concurrent callers share one instance. initDownloadManager creates the
 * cache and manager, and later calls keep whatever the first Context built. getDownloadTracker
 * goes through getDataSourceFactory, which runs initDownloadManager before the tracker is handed
 * the manager.
 */
package com.downloads;

import android.content.Context;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import com.media.DownloadTracker;

import java.io.File;
import java.util.concurrent.Executors;

/** The app's one download manager (on a cache under the app's files) and its notification helper. */
public final class DownloadUtils {
    public static DownloadManager downloadManager;
    public static DownloadNotificationHelper notificationHelper;
    public static SimpleCache downloadCache;
    public static DataSource.Factory dataSourceFactory;
    public static DownloadTracker downloadTracker;

    public static synchronized void initDownloadManager(Context context) {
        // Returns early once built, so the cache directory is only chosen on the first call.
        if (downloadManager != null) {
            return;
        }
        Context app = context.getApplicationContext();
        // External files can be unavailable (null), so app-internal files are used instead.
        File dir = app.getExternalFilesDir(null);
        if (dir == null) {
            dir = app.getFilesDir();
        }
        StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(app);
        // NoOpCacheEvictor never evicts, so downloaded media stays in the cache until removed.
        SimpleCache cache = downloadCache = new SimpleCache(new File(dir, "downloads"), new NoOpCacheEvictor(), databaseProvider);
        // Download work runs on a fixed pool of six threads.
        downloadManager = new DownloadManager(app, databaseProvider, cache, new DefaultHttpDataSource.Factory(), Executors.newFixedThreadPool(6));
    }

    /** Reads what the download manager wrote: the download cache, network on a miss. */
    public static synchronized DataSource.Factory getDataSourceFactory(Context context) {
        if (dataSourceFactory == null) {
            initDownloadManager(context);
            // A null write sink makes the cache read-only here: playback reads downloaded data but
            // never adds to it.
            dataSourceFactory = new CacheDataSource.Factory().setCache(downloadCache).setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory()).setCacheWriteDataSinkFactory(null);
        }
        return dataSourceFactory;
    }

    /** The downloads by uri (a finished one plays offline). */
    public static synchronized DownloadTracker getDownloadTracker(Context context) {
        if (downloadTracker == null) {
            // getDataSourceFactory is evaluated first and builds the manager, so downloadManager
            // is set by this point.
            downloadTracker = new DownloadTracker(context, getDataSourceFactory(context), downloadManager);
        }
        return downloadTracker;
    }

    public static synchronized DownloadNotificationHelper getNotificationHelper(Context context) {
        if (notificationHelper == null) {
            notificationHelper = new DownloadNotificationHelper(context.getApplicationContext(), "download_channel");
        }
        return notificationHelper;
    }
}
