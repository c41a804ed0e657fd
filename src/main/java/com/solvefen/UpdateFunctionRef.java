package com.solvefen;

import com.c.update.UpdateInfo;

/** Starts installing or downloading an update: UpdateManager's update(info, task). */
public interface UpdateFunctionRef {
    Object invoke(UpdateInfo info, DownloadTask task);
}
