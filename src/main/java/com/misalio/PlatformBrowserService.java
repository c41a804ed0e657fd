/*
 * Platform MediaBrowserService whose onLoadChildren with options first stores the options on base
 * through setExtras, then hands off to the owner's compat service; the result object is not used
 * here.
 */
package com.misalio;

import android.content.Context;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

public final class PlatformBrowserService extends ServiceBase {

    public final MediaBrowserServiceImpl owner;

    public PlatformBrowserService(MediaBrowserServiceImpl impl, Context context) {
        super(impl, context);
        this.owner = impl;
    }

    @Override
    public final void onLoadChildren(String parentId, MediaBrowserService.Result result, Bundle options) {
        this.base.setExtras(options);
        this.owner.serviceCompat.nkP();
    }
}
