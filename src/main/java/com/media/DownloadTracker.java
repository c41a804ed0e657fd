/*
 * Keeps an in-memory map from request URI to Download, loaded once from the DownloadManager's
 * index, along with the free bytes of the download directory. The constructor registers a
 * DownloadTrackerListener on the manager, measures the directory, and then walks a cursor over the
 * stored downloads. getDownload answers lookups from that map.
 */
package com.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.StatFs;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.Download;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.upstream.DataSource;

public final class DownloadTracker {
    public final Context appContext;
    public Long dirAvailableBytes;
    public final DataSource.Factory dataSourceFactory;
    public final CopyOnWriteArraySet listeners;
    public final HashMap downloads;

    public DownloadTracker(Context context, DataSource.Factory dataSourceFactory, DownloadManager downloadManager) {
        this.dirAvailableBytes = 0L;
        this.appContext = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        this.listeners = new CopyOnWriteArraySet<>();
        this.downloads = new HashMap<>();
        DownloadIndex downloadIndex = downloadManager.getDownloadIndex();
        DownloadTrackerListener listener = new DownloadTrackerListener(this);
        downloadManager.addListener(listener);
        updateDirAvailableBytes();
        try {
            // An empty state filter makes the index return downloads in every state.
            int[] states = new int[0];
            DownloadCursor cursor = downloadIndex.getDownloads(states);
            try {
                // The cursor starts before the first row, so stepping to position + 1 visits each
                // row until the move fails. A later download with the same URI overwrites an
                // earlier one.
                while (cursor.moveToPosition(cursor.getPosition() + 1)) {
                    Download download = cursor.getDownload();
                    this.downloads.put(download.request.uri, download);
                }
            } catch (Throwable th) {
                // On any failure the cursor is still closed, a failure during close is attached as
                // suppressed, and the original error is rethrown.
                try {
                    cursor.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            cursor.close();
        } catch (IOException e) {
            // An IOException is only logged; the map keeps the rows read before it.
            Log.e("DownloadTracker", "Failed to query downloads", e);
        }
    }

    public final void updateDirAvailableBytes() {
        this.dirAvailableBytes = Long.valueOf(new StatFs(DownloadStorage.getDownloadDirectory(this.appContext).getPath()).getAvailableBytes());
        Log.d("DownloadTracker", "dirAvailableBytes =" + this.dirAvailableBytes);
    }

    public final Download getDownload(Uri uri) {
        HashMap hashMap = this.downloads;
        if (hashMap.isEmpty() || !hashMap.containsKey(uri)) {
            return null;
        }
        return (Download) hashMap.get(uri);
    }
}
