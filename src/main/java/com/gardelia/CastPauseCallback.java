/*
 * Logs the outcome of a pause request on the cast device; a success carries no result, so the
 * value is cast to Void.
 */
package com.gardelia;

import com.control.CastListener;
import com.app.storage.AppUtils;

public final class CastPauseCallback implements CastListener {
    @Override
    public final void onError(String str) {
        AppUtils.logError("cast 暂停失败\n".concat(str));
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        AppUtils.logError("cast Pause");
    }
}
