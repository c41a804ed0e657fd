/*
 * Handles the result of a danmaku (on-screen comment) load for one episode of a VodDetailActivity.
 * On success it prepares and starts the activity's danmaku view, then hands it the loaded
 * comments. When the release flag is set, it first clears the view and adds the comments after a
 * delay; otherwise it loads them straight away. Whatever the outcome, it records the episode
 * position in the activity's seekDanmakuDone collection, so other code can tell that this position
 * has been handled.
 */
package com.prinolix.popup;

import com.app.util.DanmakuDelayedAdd;
import kotlin.jvm.functions.Function1;
import com.text.StringConcat;
import com.http.ErrorCounter;
import com.c.data.XuSimpleResult;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.VodDanmakuList;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;
import kotlin.Unit;
import com.app.storage.AppUtils;

public final class DanmakuLoadCallback implements Function1 {
    public final VodDetailActivity activity;
    public final boolean release;
    public final int episodePosition;

    public DanmakuLoadCallback(VodDetailActivity vodDetailActivity, boolean release, int position) {
        this.activity = vodDetailActivity;
        this.release = release;
        this.episodePosition = position;
    }

    @Override
    public final Object invoke(Object it) {
        VodDetailActivity activityObject = this.activity;
        boolean shouldRelease = this.release;
        int position = this.episodePosition;
        int state = VodDetailActivity.INITIAL_STATE;
        XuSimpleResult simpleResult = (XuSimpleResult) it;
        Intrinsics.checkNotNullParameter(simpleResult, "it");
        // ErrorCounter.count is read here and then reset to zero on every result, whether the load
        // succeeded or failed.
        StringConcat.concat(ErrorCounter.count, "xxx ");
        ErrorCounter.count = 0;
        if (simpleResult.isSuccess()) {
            XuVodDanmakuView danmakuView = activityObject.getDanmakuView();
            final VodDanmakuList danmus = (VodDanmakuList) simpleResult.getData();
            Intrinsics.checkNotNullParameter(danmus, "data");
            danmakuView.updateSpeed();
            // A release load empties both the stored comments and those already on screen before
            // the view is started again, so old comments do not mix with the new list.
            if (shouldRelease) {
                AppUtils.logError("xDan life eRelease");
                AppUtils.logError("xDan life clear");
                danmakuView.clear();
                danmakuView.clearDanmakusOnScreen();
            }
            danmakuView.startDanmaku();
            AppUtils.logError("xDan load -  " + danmus.getContents().size());
            // An empty list still starts the view but adds nothing.
            if (!danmus.getContents().isEmpty()) {
                if (shouldRelease) {
                    // In release mode the comments are added 500 ms later through
                    // DanmakuDelayedAdd, after the clear and restart above; the normal path loads
                    // them at once.
                    danmakuView.postDelayed(new DanmakuDelayedAdd(danmakuView, danmus, 20), 500L);
                } else {
                    danmakuView.loadDanmakus(danmus);
                }
            }
        }
        // The position is added outside the success branch, so a failed load still marks this
        // episode as handled.
        activityObject.seekDanmakuDone.add(Integer.valueOf(position));
        return Unit.INSTANCE;
    }
}
