/*
 * Bundles a request's callback, the generation compared with actionCounter before enqueueing, and
 * the BaseApi whose client serves it.
 */
package com.dalnetor;

import com.api.BaseApi;

public final class PendingRequest {
    public final ApiCallback callback;
    public final int generation;
    public final BaseApi request;

    public PendingRequest(ApiCallback callback, int i, BaseApi baseApi) {
        this.callback = callback;
        this.generation = i;
        this.request = baseApi;
    }
}
