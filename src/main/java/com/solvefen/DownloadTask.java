/*
 * Holds the state of one file download: the URL, a lazily resolved target file and its
 * pre-existing length, byte counters, timing, a cancel flag and a set of progress listeners. start
 * records the total size and start time and notifies listeners. updateProgress then adds up bytes
 * and reports a throttled percentage that includes bytes already on disk. start must run before
 * updateProgress, since speed and percentage depend on startTime and totalBytes.
 */
package com.solvefen;

import com.actions.SwitchAction;

import java.io.File;
import java.util.LinkedHashSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadTask {
    public final String url;
    public final Lazy targetFileLazy;
    public final Lazy existingLengthLazy;
    /**
     * LinkedHashSet keeps listeners in insertion order and ignores a listener added twice.
     */
    public final LinkedHashSet<ProgressListener> listeners;
    public long totalBytes;
    public long downloadedBytes;
    public long startTime;
    public long lastUpdateTime;
    public long speed;
    /**
     * volatile so a write from one thread is seen by readers on other threads.
     */
    public volatile boolean cancelled;

    public DownloadTask(String url, File directory, String hash) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.url = url;
        this.targetFileLazy = LazyKt.lazy(new TargetFileProvider(this, directory, hash));
        this.existingLengthLazy = LazyKt.lazy(new SwitchAction(this, 11));
        this.listeners = new LinkedHashSet<>();
    }

    public final File getTargetFile() {
        return (File) this.targetFileLazy.getValue();
    }

    public final long getExistingLength() {
        return ((Number) this.existingLengthLazy.getValue()).longValue();
    }

    // True when the remaining download is larger than the free space of the target folder.
    public final boolean lacksSpace() {
        File parent = getTargetFile().getParentFile();
        long available = parent != null ? parent.getUsableSpace() : 0;
        // Example: total 100 MB, 40 MB already on disk and 50 MB free gives 60 > 50, so true; a
        // null parent counts as zero free space.
        long remaining = totalBytes - getExistingLength();
        return remaining > available;
    }

    // Listeners are notified at most once every 900 ms.
    public final void updateProgress(long bytes, long now) {
        long newDownloaded = downloadedBytes + bytes;
        downloadedBytes = newDownloaded;
        if (now - lastUpdateTime > 900) {
            lastUpdateTime = now;
            // Bytes per second since start.
            speed = (newDownloaded * 1000) / Math.max(1, now - startTime);
            long totalDownloaded = getExistingLength() + newDownloaded;
            // If totalBytes is still zero, the float division yields infinity or NaN rather than
            // throwing.
            float percentage = totalDownloaded * 100.0F / totalBytes;

            for (ProgressListener progressListener : listeners) {
                progressListener.onProgress(percentage);
            }
        }
    }

    public final void start(long totalBytes) {
        this.totalBytes = totalBytes;
        this.startTime = System.currentTimeMillis();

        for (ProgressListener progressListener : listeners) {
            progressListener.onStart();
        }
    }
}
