package com.gardelia;

import com.control.CastListener;
import com.app.storage.AppUtils;

/**
 * Only logs the result of Stop on the renderer.
 */
public final class StopCommand implements CastListener {
    @Override
    public final void onError(String str) {
        AppUtils.logError("cast 停止失败\n".concat(str));
    }

    @Override
    public final void onSuccess(Object obj) {
        AppUtils.logError("cast Stop");
    }
}
