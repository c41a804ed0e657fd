package com.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.StatFs;

import com.offline.DownloadController;
import com.offline.ManifestHolder;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.upstream.DataSource;

public final class DownloadTracker {
    public final Context appContext;
    public Long dirAvailableBytes;
    public final DataSource.Factory dataSourceFactory;
    public final CopyOnWriteArraySet listeners;
    public final HashMap downloads;

    public DownloadTracker(Context context, DataSource.Factory dataSourceFactory, DownloadController downloadManager) {
        // Starts at 0 until the StatFs query below fills it in.
        this.dirAvailableBytes = 0L;
        this.appContext = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        this.listeners = new CopyOnWriteArraySet<>();
        this.downloads = new HashMap<>();
        DefaultDownloadIndex downloadIndex = downloadManager.downloadIndex;
        DownloadTrackerListener listener = new DownloadTrackerListener(this);
        // Registered before the initial load so no later change is missed.
        downloadManager.listeners.add(listener);
        updateDirAvailableBytes();
        try {
            // An empty state list is passed to buildStateSelection for the initial query.
            int[] states = new int[0];
            downloadIndex.ensureInitialized();
            Cursor cursor = downloadIndex.query(DefaultDownloadIndex.buildStateSelection(states), null);
            try {
                // Starts at position -1, so the first move lands on row 0; a later download with
                // the same URI replaces an earlier one.
                while (cursor.moveToPosition(cursor.getPosition() + 1)) {
                    ManifestHolder download = DefaultDownloadIndex.readDownload(cursor);
                    this.downloads.put(download.request.uri, download);
                }
            } catch (Throwable th) {
                try {
                    cursor.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            cursor.close();
        } catch (IOException e) {
            Log.e("DownloadTracker", "Failed to query downloads", e);
        }
    }

    public final void updateDirAvailableBytes() {
        // Reads free space for the download directory; call again to refresh it, since the value
        // is not updated on its own.
        this.dirAvailableBytes = Long.valueOf(new StatFs(DownloadStorage.getDownloadDirectory(this.appContext).getPath()).getAvailableBytes());
        Log.d("DownloadTracker", "dirAvailableBytes =" + this.dirAvailableBytes);
    }

    public final ManifestHolder getDownload(Uri uri) {
        HashMap hashMap = this.downloads;
        if (hashMap.isEmpty() || !hashMap.containsKey(uri)) {
            return null;
        }
        return (ManifestHolder) hashMap.get(uri);
    }
}
