/*
 * Runs ExoPlayer downloads as a foreground service and builds the ongoing notification that
 * summarises them. getDownloadManager initialises the manager held in DownloadUtils while holding
 * that class's lock and attaches a notification listener. getScheduler supplies a platform job
 * scheduler. getForegroundNotification folds the current download list into a title and a progress
 * bar posted on the "download_channel" channel.
 */
package com.c.download;

import android.annotation.SuppressLint;
import android.app.Notification;


import com.media.DownloadNotificationListener;
import com.downloads.DownloadUtils;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import androidx.core.app.NotificationCompat;

import java.util.List;

import xyz.doikki.videoplayer.exo.R;
import com.google.android.exoplayer2.offline.DownloadService;

@SuppressLint("UnsafeOptInUsageError")
public class ExDownloadService extends DownloadService {
    public ExDownloadService() {
        // Arguments are notification id 1, the default update interval, the channel id, the
        // channel name resource and 0 for no channel description.
        super(1, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, "download_channel", R.string.exo_download_notification_channel_name, 0);
    }

    @Override
    public final DownloadManager getDownloadManager() {
        DownloadManager downloadManager;
        synchronized (DownloadUtils.class) {
            DownloadUtils.initDownloadManager(this);
            downloadManager = DownloadUtils.downloadManager;
        }
        DownloadNotificationHelper notifications = DownloadUtils.getNotificationHelper(this);
        DownloadNotificationListener downloadNotificationHelper = new DownloadNotificationListener(this, notifications);
        // Each call registers a fresh listener on the shared manager.
        downloadManager.addListener(downloadNotificationHelper);
        return downloadManager;
    }

    @Override
    public final PlatformScheduler getScheduler() {
        // Job id 1 identifies this service's scheduled work with the platform scheduler.
        return new PlatformScheduler(this, 1);
    }

    @Override
    public final Notification getForegroundNotification(List manifests, int stopReason) {
        DownloadNotificationHelper notifications = DownloadUtils.getNotificationHelper(this);
        float totalPercentage = 0.0F;
        boolean allPercentagesUnknown = true;
        boolean haveDownloadingTasks = false;
        boolean haveQueuedTasks = false;
        boolean haveDownloadedBytes = false;
        boolean haveRemovingTasks = false;
        int downloadingTaskCount = 0;
        for (int i = 0; i < manifests.size(); i++) {
            Download download = (Download) manifests.get(i);
            int state = download.state;
            // ExoPlayer states: 0 is queued, 2 downloading, 5 removing, 7 restarting. Only 2 and 7
            // add to the progress; stopped, completed and failed downloads are skipped entirely.
            if (state != 0) {
                if (state != 2) {
                    if (state == 5) {
                        haveRemovingTasks = true;
                        continue;
                    }
                    if (state != 7) {
                        continue;
                    }
                }
                float percentDownloaded = download.getPercentDownloaded();
                // -1 marks an unknown percentage
                if (percentDownloaded != -1.0F) {
                    totalPercentage += percentDownloaded;
                    allPercentagesUnknown = false;
                }
                // Downloaded bytes decide below whether an all-unknown set of percentages shows a
                // spinning bar.
                haveDownloadedBytes |= download.getBytesDownloaded() > 0L;
                downloadingTaskCount++;
                haveDownloadingTasks = true;
            } else {
                haveQueuedTasks = true;
            }
        }
        int titleStringId;
        boolean showProgress;
        if (haveDownloadingTasks) {
            titleStringId = R.string.exo_download_downloading;
            showProgress = true;
        } else if (haveQueuedTasks && stopReason != 0) {
            titleStringId = (stopReason & 2) != 0 ? R.string.exo_download_paused_for_wifi
                    : (stopReason & 1) != 0 ? R.string.exo_download_paused_for_network : R.string.exo_download_paused;
            showProgress = false;
        } else if (!haveRemovingTasks) {
            showProgress = true;
            titleStringId = 0;
        } else {
            titleStringId = R.string.exo_download_removing;
            showProgress = true;
        }
        boolean indeterminate;
        int maxProgress;
        int currentProgress;
        if (showProgress) {
            if (haveDownloadingTasks) {
                // The bar spins only when every percentage is unknown and some bytes have arrived;
                // all unknown with no bytes gives a fixed bar at 0.
                indeterminate = allPercentagesUnknown && haveDownloadedBytes;
                maxProgress = 100;
                // Tasks with an unknown percentage still count in the divisor. Downloads at 40 and
                // 80 give 60, while one at 50 plus one unknown gives 25.
                currentProgress = (int) (totalPercentage / downloadingTaskCount);
            } else {
                indeterminate = true;
                maxProgress = 100;
                currentProgress = 0;
            }
        } else {
            maxProgress = 0;
            currentProgress = 0;
            indeterminate = false;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "download_channel").setSmallIcon(com.app.R.mipmap.ic_download);
        // A title id of 0 leaves the title unset.
        if (titleStringId != 0) builder.setContentTitle(getResources().getString(titleStringId));
        return builder.setProgress(maxProgress, currentProgress, indeterminate).setOngoing(true).setShowWhen(false).build();
    }
}
