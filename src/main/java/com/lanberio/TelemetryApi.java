/*
 * Declares the shared ApiWrapper named ClientTelemetry.API, built once at class load from a client
 * builder and a corner treatment; instances pass the context, wrapper, key and options straight to
 * BaseApi.
 */
package com.lanberio;

import android.content.Context;

import com.api.ApiKey;
import com.api.ApiOptions;
import com.api.ApiWrapper;
import com.api.BaseApi;
import com.shape.CornerTreatment;

public final class TelemetryApi extends BaseApi {
    public static final ApiWrapper API;

    static {
        CornerTreatment cornerTreatment = new CornerTreatment(28);
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(0);
        API = new ApiWrapper("ClientTelemetry.API", clientBuilder, cornerTreatment);
    }

    public TelemetryApi(Context context, ApiWrapper apiWrapper, ApiKey apiKey, ApiOptions apiOptions) {
        super(context, apiWrapper, apiKey, apiOptions);
    }
}
