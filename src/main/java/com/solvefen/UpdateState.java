/*
 * Groups what the update prompt needs: the update info, the DownloadTask it shares with its
 * listeners, and the callback the update button invokes with both.
 */
package com.solvefen;

import com.c.update.UpdateInfo;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateState {
    public final DownloadTask task;
    public final UpdateInfo info;
    public final UpdateFunctionRef callback;

    public UpdateState(UpdateInfo info, DownloadTask task, UpdateFunctionRef callback) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(task, "task");
        this.info = info;
        this.task = task;
        this.callback = callback;
    }
}
