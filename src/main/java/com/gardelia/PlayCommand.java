package com.gardelia;

import android.app.Activity;

import com.control.CastListener;
import com.app.storage.AppUtils;
import com.text.TextBindingAdapter;

/**
 * Result of Play on the renderer: logged, and a failure is shown on the cast screen.
 */
public final class PlayCommand implements CastListener {
    public final Activity activity;

    public PlayCommand(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String str) {
        TextBindingAdapter.showMessage(activity, "播放失败\n".concat(str));
    }

    @Override
    public final void onSuccess(Object obj) {
        AppUtils.logError("cast Play");
    }
}
