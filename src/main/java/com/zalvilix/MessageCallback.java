/*
 * Routes Handler messages to one of several handlers chosen by MsgCallbackCode, casting argTarget
 * to the type that handler needs. Three codes are worked out here: a download step loop with its
 * error and stop path, a download controller that swaps its playlist and notifies listeners, and a
 * flush of the listener entries that EventRunnable case 5 marked pending. The other codes pass the
 * message to static methods of the library targets. As Handler.Callback requires, returning true
 * means the message was consumed, and returning false lets the Handler's own handleMessage run.
 */
package com.zalvilix;

import android.os.Handler;
import android.os.Message;

import com.app.util.DanmakuDelayedAdd;
import com.downloads.DownloadController;
import com.downloads.DownloadState;
import com.downloads.HandlerRecord;
import com.downloads.ListenerWrapper;
import com.downloads.ManifestHolder;
import com.downloads.ManifestUpdate;
import com.jalderen.PlayerException;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.util.ListenerSet;
import com.listeners.ListenerEntry;
import com.listeners.SessionHolder;
import com.throttle.ThrottleTask;

import java.util.Collections;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Handler callback that forwards each message to one of several targets, selected by
 * {@code MsgCallbackCode}.
 */
public final class MessageCallback implements Handler.Callback {
    /**
     * Cast per code to ListenerSet, HandlerRecord, DownloadController, ConcatenatingMediaSource,
     * SessionHolder or DownloadManager.
     */
    public final Object argTarget;

    /**
     * Codes 0 to 4 have their own branches; any other value goes to DownloadManager.
     */
    public final int MsgCallbackCode;

    public MessageCallback(Object target, int msgCode) {
        this.MsgCallbackCode = msgCode;
        this.argTarget = target;
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (this.MsgCallbackCode) {
            case 0:
                return ListenerSet.nkP((ListenerSet) this.argTarget, msg);
            case 1:
                HandlerRecord record = (HandlerRecord) this.argTarget;
                // Once a record is stopped, every message for it returns false and is left to the
                // Handler itself.
                if (record.stopped) {
                    return false;
                }
                int i = msg.what;
                DownloadState state = record.state;
                // A what of 1 runs one processing step. A PlayerException is wrapped in an
                // IOException and sent to errorHandler as a what-2 message instead of being thrown
                // out of the Handler.
                if (i == 1) {
                    try {
                        DownloadState.process(state);
                    } catch (PlayerException e) {
                        record.errorHandler.obtainMessage(2, new IOException(e)).sendToTarget();
                    }
                } else if (i != 2) {
                    // Any what other than 1 or 2 is not consumed here.
                    return false;
                } else {
                    // Setting stopped makes later messages hit the early return above, so the
                    // what-4 message reaches controlHandler at most once per record.
                    if (!record.stopped) {
                        record.stopped = true;
                        record.controlHandler.sendEmptyMessage(4);
                    }
                    IOException ex = (IOException) msg.obj;
                    // The error is posted to callbackHandler together with the state, so it is
                    // reported on that handler's thread.
                    state.callbackHandler.post(new DanmakuDelayedAdd(state, ex, 9));
                }
                return true;
            case 2:
                return this.handleControllerMessage(msg);
            case 3:
                ConcatenatingMediaSource concatenatingMediaSource = (ConcatenatingMediaSource) this.argTarget;
                return ConcatenatingMediaSource.nkP(concatenatingMediaSource, msg);
            case 4:
                SessionHolder sessionHolder = (SessionHolder) this.argTarget;
                for (ListenerEntry entry :
                        (CopyOnWriteArraySet<ListenerEntry>) sessionHolder.listeners) {
                    // Only entries that are not released and were marked pending by EventRunnable
                    // case 5 are flushed.
                    if (!entry.released && entry.pending) {
                        // Reads the chunk before swapping in a new ThrottleTask(3). Reversing
                        // these steps would read from the new task instead of the one that
                        // collected the values.
                        com.chunks.ChunkResult ChunkResultObj = entry.throttle.nextChunk();
                        entry.throttle = new ThrottleTask(3);
                        // Clearing pending keeps a later flush from delivering this entry again
                        // until case 5 marks it anew.
                        entry.pending = false;
                        Object obj = entry.listener;
                        sessionHolder.chunkSink.accept(obj, ChunkResultObj);
                    }
                    // Stop early when another flush is already queued.
                    if (sessionHolder.messageHolder.handler.hasMessages(1)) {
                        // Entries not yet reached keep pending set, so the queued what-1 message
                        // delivers them.
                        break;
                    }
                }
                return true;

            default:

                return DownloadManager.kMR((DownloadManager) this.argTarget, msg);
        }

    }

    /**
     * Handles controller messages by what: 1 installs the first playlist, 2 counts down pending
     * work, and 3 applies a manifest update. Any other what throws IllegalStateException, and
     * every handled path returns true.
     */
    private boolean handleControllerMessage(Message message) {
        DownloadController downloadController = (DownloadController) this.argTarget;
        int i = message.what;
        CopyOnWriteArraySet listeners = downloadController.listeners;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    throw new IllegalStateException();
                }
                ManifestUpdate dHE = (ManifestUpdate) message.obj;
                // The update's items replace the playlist as a read-only view. The result of
                // refreshPlaylist decides, after listeners are told, whether notifyPlaylistChanged
                // runs.
                downloadController.playlist = Collections.unmodifiableList(dHE.items);
                boolean needsReprepare = downloadController.refreshPlaylist();
                boolean replace = dHE.replace;
                ManifestHolder manifest = dHE.manifest;
                // replace picks onManifestLoaded for every listener and otherwise
                // onManifestChanged, so each listener gets exactly one of the two.
                if (replace) {
                    for (ListenerWrapper listener : (CopyOnWriteArraySet<ListenerWrapper>) listeners) {
                        listener.onManifestLoaded(manifest);
                    }
                } else {
                    for (ListenerWrapper listener2 : (CopyOnWriteArraySet<ListenerWrapper>) listeners) {
                        listener2.onManifestChanged(manifest);
                    }
                }
                if (needsReprepare) {
                    downloadController.notifyPlaylistChanged();
                }
            } else {
                int arg1 = message.arg1;
                int arg2 = message.arg2;
                // The compound assignment both updates pendingCount and yields the new value. For
                // example, with pendingCount 3, arg1 3 and arg2 0, size is 0 and onFinished fires;
                // with arg1 2, size is 1 and nothing fires.
                int size = downloadController.pendingCount -= arg1;
                downloadController.flags = arg2;
                if (arg2 == 0 && size == 0) {
                    for (ListenerWrapper listener3 : (CopyOnWriteArraySet<ListenerWrapper>) listeners) {
                        listener3.onFinished();
                    }
                }
            }
        } else {
            List list = (List) message.obj;
            // Marks the controller initialized on the first full list. Listeners hear
            // onPlaylistChanged before notifyPlaylistChanged, which runs only when refreshPlaylist
            // returned true.
            downloadController.initialized = true;
            downloadController.playlist = Collections.unmodifiableList(list);
            boolean needsReprepare2 = downloadController.refreshPlaylist();
            for (ListenerWrapper listener4 : (CopyOnWriteArraySet<ListenerWrapper>) listeners) {
                listener4.onPlaylistChanged(downloadController);
            }
            if (needsReprepare2) {
                downloadController.notifyPlaylistChanged();
            }

        }
        return true;
    }
}
