/*
 * ApiResult that carries a Status and a kind tag; getStatus returns the stored Status whatever the
 * kind is.
 */
package com.gardelia.controls;

import com.google.android.gms.common.api.Status;
import com.result.ApiResult;

public final class StatusResult implements ApiResult {
    public final Status status;
    /**
     * Callers in this package pass 0 or 1.
     */
    public final int kind;

    public StatusResult(final Status status, final int kind) {
        this.kind = kind;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        switch (this.kind) {
            case 0:
                return this.status;
            case 1:
                return this.status;
            default:
                return this.status;
        }
    }
}
