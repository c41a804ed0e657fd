package com.downloader;

import android.content.Context;
import android.net.Uri;

import com.c.data.VodDownloadItem;
import com.c.download.ExDownloadService;
import com.downloads.DownloadUtils;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.media.DownloadTracker;
import com.app.storage.AppUtils;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.text.TextBindingAdapter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Hands an episode picked for download to the download service (ExDownloadService): ExoPlayer's
 * DownloadHelper prepares its media, and the episode's item goes as JSON where the request keeps
 * its data. A url that is already downloading or downloaded is left alone. A failed preparation is
 * tried again until the third attempt, whose message then shows.
 */
public final class DownloadPreparer {
    private DownloadPreparer() {
    }

    public static void prepareDownload(int attempt, Context context, VodDownloadItem item) {
        DownloadTracker tracker = DownloadUtils.getDownloadTracker(context);
        Uri uri = Uri.parse(item.getUrl());
        Download existing = tracker.getDownload(uri);
        if (existing != null && existing.state != Download.STATE_FAILED) {
            return;
        }
        AppUtils.logError("dl - prepare ...");
        // At least 20 MiB of free space is needed before a download is prepared.
        tracker.updateDirAvailableBytes();
        if (tracker.dirAvailableBytes <= 20971520L) {
            TextBindingAdapter.showMessage(context, "可用空间不足，请释放空间后再下载");
            return;
        }
        byte[] data = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build()
                .adapter(VodDownloadItem.class).toJson(item).getBytes(StandardCharsets.UTF_8);
        Context app = context.getApplicationContext();
        DownloadHelper helper = DownloadHelper.forMediaItem(app, MediaItem.fromUri(uri),
                new DefaultRenderersFactory(app), tracker.dataSourceFactory);
        helper.prepare(new DownloadHelper.Callback() {
            @Override
            public void onPrepared(DownloadHelper prepared) {
                DownloadRequest request = prepared.getDownloadRequest(data);
                prepared.release();
                DownloadService.sendAddDownload(app, ExDownloadService.class, request, false);
            }

            @Override
            public void onPrepareError(DownloadHelper failed, IOException e) {
                failed.release();
                AppUtils.logError("dl - prepare fail " + e.getMessage() + " -> " + attempt);
                if (attempt >= 3) {
                    TextBindingAdapter.showMessage(app, "下载失败，请切换线路后重试");
                } else {
                    prepareDownload(attempt + 1, app, item);
                }
            }
        });
    }
}
