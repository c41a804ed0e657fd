// Stand-in for Play services' GoogleApi: the base of an API's client, keeping the application context, the API, its key and options.
package com.api;

import android.content.Context;

public abstract class BaseApi {
    public final Context context;
    public final ApiWrapper api;
    public final ApiKey key;
    public final ApiOptions options;

    public BaseApi(Context context, ApiWrapper api, ApiKey key, ApiOptions options) {
        if (context == null) {
            throw new NullPointerException("Null context is not permitted.");
        }
        if (api == null) {
            throw new NullPointerException("Api must not be null.");
        }
        this.context = context.getApplicationContext();
        this.api = api;
        this.key = key;
        this.options = options;
    }
}
