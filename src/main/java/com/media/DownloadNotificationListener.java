/*
 * Posts a system notification when a media download finishes or fails; the other
 * DownloadManager.Listener callbacks do nothing. onDownloadChanged picks the completed or failed
 * builder of DownloadNotificationHelper, takes the title from getDownloadTitle, and posts the
 * notification under a new id taken from nextNotificationId. getDownloadTitle reads the request's
 * custom data as JSON for a VodDownloadItem and falls back to the raw text.
 */
package com.media;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.c.data.VodDownloadItem;
import com.c.download.ExDownloadService;
import com.hkanD1777250902.t160154.R;
import com.support.JsonHelper;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import com.google.android.exoplayer2.offline.DownloadManager;

public final class DownloadNotificationListener implements DownloadManager.Listener {
    public final Context context;
    public final DownloadNotificationHelper notificationHelper;
    public int nextNotificationId;

    @Override
    public final void onIdle(DownloadManager downloadManager) {
    }

    @Override
    public final void onInitialized(DownloadManager downloadManager) {
    }

    @Override
    public final void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean waitingForRequirements) {
    }

    @Override
    public final void onRequirementsStateChanged(DownloadManager downloadManager, com.google.android.exoplayer2.scheduler.Requirements requirements, int notMetRequirements) {
    }

    @Override
    public final void onDownloadRemoved(DownloadManager downloadManager, Download download) {
    }

    public DownloadNotificationListener(ExDownloadService service, DownloadNotificationHelper notificationHelper) {
        // The application context is kept instead of the service. It is used to build
        // notifications and to look up the notification manager.
        this.context = service.getApplicationContext();
        this.notificationHelper = notificationHelper;
        // Ids start at 2 and rise by one with each use, so each finished download gets its own id
        // and does not replace an earlier notification from this listener.
        this.nextNotificationId = 2;
    }

    // Posts a notification once a download has completed (state 3) or failed (state 4).
    @Override
    public final void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        Notification notification;
        int state = download.state;
        if (state == 3) {
            notification = this.notificationHelper.buildDownloadCompletedNotification(this.context, R.mipmap.ic_download_done, null, getDownloadTitle(download));
        } else if (state == 4) {
            notification = this.notificationHelper.buildDownloadFailedNotification(this.context, R.mipmap.ic_download_done, null, getDownloadTitle(download));
        } else {
            // Other states return before the counter moves, so ids are used up only by completed
            // or failed downloads.
            return;
        }
        int notificationId = this.nextNotificationId;
        this.nextNotificationId = notificationId + 1;
        // "notification" is the NOTIFICATION_SERVICE name. A null notification from the helper
        // cancels the id just taken instead of posting.
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService("notification");
        if (notification != null) {
            notificationManager.notify(notificationId, notification);
        } else {
            notificationManager.cancel(notificationId);
        }
    }

    public static String getDownloadTitle(Download download) {
        VodDownloadItem itemExtra = null;
        try {
            // The parse may throw IOException without declaring it.
            if (false) {
                throw (IOException) null;
            }
            itemExtra = (VodDownloadItem) JsonHelper.adapter(VodDownloadItem.class).fromJson(Util.fromUtf8Bytes(download.request.data));
        } catch (IOException ignored) {
        }
        // Example: a title of Show and an episode title of Ep 1 give "Show-Ep 1". A null parse
        // result or an IOException returns the request data decoded as UTF-8.
        if (itemExtra != null) {
            return itemExtra.getTitle() + "-" + itemExtra.getEpisodeTitle();
        }
        return Util.fromUtf8Bytes(download.request.data);
    }
}
