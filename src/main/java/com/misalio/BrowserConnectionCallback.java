package com.misalio;

import android.media.browse.MediaBrowser;

/** The platform callback a {@link BrowserConnector} connects its media browser with. */
public class BrowserConnectionCallback extends MediaBrowser.ConnectionCallback {
}
