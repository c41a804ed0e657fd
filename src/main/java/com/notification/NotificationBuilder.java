package com.notification;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/** The download notification's builder under the name the download helper uses: NotificationCompat.Builder. */
public class NotificationBuilder extends NotificationCompat.Builder {

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}
