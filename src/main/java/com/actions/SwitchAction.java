/*
 * Packs three unrelated no-argument functions into one Function0, chosen by the kind set at
 * construction. target is cast to the type that kind needs, so a wrong pairing fails with a
 * ClassCastException. Kind 12 reads the reporter's views through references whose get() may return
 * null, and updates only those still present. Kind 13 returns a NotificationProgress: a
 * ProgressListener that posts one ongoing notification under a fixed id, updates it in place as
 * progress arrives and cancels it on finish.
 */
package com.actions;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.solvefen.DownloadTask;
import com.solvefen.ProgressListener;
import com.solvefen.ProgressReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument functions of the update manager, picked by kind: 11 the length a task's target file
 * already has, 12 shows a prompt's progress views at 0%, 13 makes the notification that follows
 * an update download.
 */
public final class SwitchAction implements Function0 {
    public final Object target;
    public final int kind;

    public SwitchAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 11:
                return ((DownloadTask) target).getTargetFile().length();
            case 12: {
                ProgressReporter reporter = (ProgressReporter) target;
                ProgressBar bar = (ProgressBar) reporter.barRef.get();
                if (bar != null) {
                    bar.setVisibility(View.VISIBLE);
                    bar.setProgress(0);
                }
                TextView text = (TextView) reporter.textRef.get();
                if (text != null) {
                    text.setVisibility(View.VISIBLE);
                    text.setText("0.0%");
                }
                return Unit.INSTANCE;
            }
            case 13:
                // The application context is kept rather than target itself.
                return new NotificationProgress(((Context) target).getApplicationContext());
            default:
                // Any kind other than 11, 12 or 13 throws.
                throw new IllegalStateException("SwitchAction kind " + kind);
        }
    }

    /** Shows an update download's progress in a notification, removed when it finishes. */
    static final class NotificationProgress implements ProgressListener {
        static final String CHANNEL = "app_update";
        static final int ID = 1001;
        final Context context;
        final NotificationManager manager;

        NotificationProgress(Context context) {
            this.context = context;
            this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26; on older versions the builder's
            // channel id goes unused.
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, "应用更新", NotificationManager.IMPORTANCE_LOW));
            }
        }

        void show(int progress) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle("正在下载更新")
                    .setContentText(progress + "%")
                    .setProgress(100, progress, false)
                    .setOnlyAlertOnce(true)
                    .setOngoing(true);
            // Reusing ID replaces the same notification each time, and setOnlyAlertOnce keeps
            // these updates from alerting again.
            manager.notify(ID, builder.build());
        }

        @Override
        public void onProgress(float progress) {
            // The float is truncated, so 42.9 shows as 42%.
            show((int) progress);
        }

        @Override
        public void onStart() {
            show(0);
        }

        @Override
        public void onFinish() {
            manager.cancel(ID);
        }
    }
}
