package com.notification;

import androidx.core.app.NotificationCompat;

/** The download notification's big-text style under the name the download helper uses: NotificationCompat.BigTextStyle. */
public class ExpandedTextStyle extends NotificationCompat.BigTextStyle {
}
