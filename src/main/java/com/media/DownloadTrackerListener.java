/*
 * A DownloadManager listener that mirrors each download's latest state into the tracker's map,
 * keyed by request uri, and drops the entry when the download is removed.
 */
package com.media;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;

/** Keeps the tracker's downloads, by uri, in step with the download manager. */
public final class DownloadTrackerListener implements DownloadManager.Listener {
    public final DownloadTracker tracker;

    public DownloadTrackerListener(DownloadTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        // Each change replaces the earlier entry for that uri, so the map holds only the newest
        // state, including failed or finished downloads.
        tracker.downloads.put(download.request.uri, download);
    }

    @Override
    public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        tracker.downloads.remove(download.request.uri);
    }
}
