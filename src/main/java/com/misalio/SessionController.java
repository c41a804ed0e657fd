/*
 * Thin subclass that passes a context and a media session token straight to the kMR constructor.
 */
package com.misalio;

import android.content.Context;

import androidx.media3.session.legacy.MediaSessionCompat;

public final class SessionController extends androidx.media3.session.legacy.kMR {

    public SessionController(Context context, MediaSessionCompat.Token token) {
        super(context, token);
    }
}
