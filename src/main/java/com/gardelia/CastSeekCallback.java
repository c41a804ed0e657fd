/*
 * Logs the outcome of a seek on the cast device, turning a successful result into a duration
 * string with TimeFormat.formatDuration.
 */
package com.gardelia;

import com.control.CastListener;
import com.common.AppVersionUtils;
import com.media.TimeFormat;
import com.app.storage.AppUtils;

public final class CastSeekCallback implements CastListener {
    @Override
    public final void onError(String str) {
        AppUtils.logError("cast Seek\n".concat(str));
    }

    @Override
    public final void onSuccess(Object obj) {
        // Any Number type is accepted, because the value is read through longValue.
        long longValue = ((Number) obj).longValue();
        AppVersionUtils.log("cast SeekTo: " + TimeFormat.formatDuration(longValue));
    }
}
