/*
 * Defines the remote display client by building one shared ApiWrapper, named
 * "CastRemoteDisplay.API", in a static block from a StubBottomSheetCallback and
 * CastConstants.sessionLogger; the constructor passes its context, wrapper, key and options
 * unchanged to BaseApi.
 */
package com.eltavo;

import android.content.Context;
import com.api.ApiKey;
import com.api.ApiOptions;
import com.api.ApiWrapper;
import com.api.BaseApi;
import com.ixleza.StubBottomSheetCallback;
import com.gardelia.internal.CastConstants;

public final class CastRemoteDisplayClient
extends BaseApi {
    public static final ApiWrapper API;

    static {
        StubBottomSheetCallback stubBottomSheetCallback = new StubBottomSheetCallback(3);
        API = new ApiWrapper("CastRemoteDisplay.API", stubBottomSheetCallback, CastConstants.sessionLogger);
    }

    public CastRemoteDisplayClient(Context context, ApiWrapper apiWrapper, ApiKey apiKey, ApiOptions apiOptions) {
        super(context, apiWrapper, apiKey, apiOptions);
    }
}
