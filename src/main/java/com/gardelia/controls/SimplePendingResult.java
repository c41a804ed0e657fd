/*
 * Pending result bound to the main looper; its failed results are StatusResult objects of kind 0
 * that wrap the given Status.
 */
package com.gardelia.controls;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.result.ApiResult;

public final class SimplePendingResult extends BasePendingResult<ApiResult> {
    public SimplePendingResult() {
        super(Looper.getMainLooper());
    }

    @Override
    public final ApiResult createFailedResult(final Status status) {
        return new StatusResult(status, 0);
    }
}
