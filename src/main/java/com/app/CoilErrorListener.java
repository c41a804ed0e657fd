/*
 * Logs the message of each failed Coil image request through AppVersionUtils.
 */
package com.app;

import coil.EventListener;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import com.common.AppVersionUtils;

public final class CoilErrorListener implements EventListener {

    @Override
    public final void onError(ImageRequest request, ErrorResult result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(result, "result");
        // getMessage() may return null, and string concatenation then logs "CoilEvent onError
        // null".
        AppVersionUtils.log("CoilEvent onError " + result.getThrowable().getMessage());
    }
}
