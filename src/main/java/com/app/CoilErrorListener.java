package com.app;

import com.imageevents.LoadListener;
import com.imageload.ErrorLoadResult;
import com.imageload.LoadEvent;
import com.imageload.LoadRequest;
import kotlin.jvm.internal.Intrinsics;
import com.text.StringConcat;

/**
 * Image-load listener. Only errors get handling; other load events are ignored.
 */
public final class CoilErrorListener implements LoadListener {

    @Override
    public final void onEvent(LoadEvent event) {
    }

    @Override
    public final void onError(LoadRequest request, ErrorLoadResult result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(result, "result");
        // The message may be null; in that case the concatenation reads "null".
        StringConcat.concat("CoilEvent onError ", result.throwable.getMessage());
    }
}
