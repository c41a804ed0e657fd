/*
 * Wraps a media3 legacy browser service compat object. When asked for its platform service, it
 * builds a PlatformBrowserService bound to itself and the compat object, stores it as
 * platformService and calls its onCreate.
 */
package com.misalio;

import android.service.media.MediaBrowserService;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

import com.brinolia.LazyViewModel;

public class MediaBrowserServiceImpl extends LazyViewModel {

    public final MediaBrowserServiceCompat serviceCompat;

    public MediaBrowserServiceImpl(MediaBrowserServiceCompat compat) {
        super(compat);
        this.serviceCompat = compat;
    }

    @Override
    public final void createPlatformService() {
        MediaBrowserService service = new PlatformBrowserService(this, this.serviceCompat);
        this.platformService = service;
        service.onCreate();
    }
}
