/*
 * Builds a platform MediaBrowser for one service component, passing root hints taken from the
 * caller's bundle with a client version and the calling process id added. The constructor also
 * registers itself on the supplied config and uses the config's callback as the browser's
 * connection callback, so that callback must be set before construction.
 */
package com.misalio;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;

import android.support.v4.media.session.MediaSessionCompat;

import com.collections.SubscriptionMap;

import java.util.Objects;

public class BrowserConnector {

    public final Context context;
    public final CallbackStub callbackStub = new CallbackStub(this);
    public final MediaBrowser browser;
    public final Bundle extras;
    public final SubscriptionMap subscriptions = new SubscriptionMap(0);
    public MessageSender messageSender;
    public MediaSessionCompat.Token sessionToken;
    public Messenger serviceMessenger;

    public BrowserConnector(Context context, ComponentName name, ConnectionConfig config, Bundle bundle) {
        this.context = context;
        Object copy;
        // A copy is made so the two added keys never change the caller's bundle; a null bundle
        // gives an empty one.
        if (bundle != null) {
            copy = new Bundle(bundle);
        } else {
            copy = new Bundle();
        }

        this.extras = (Bundle) copy;
        this.extras.putInt("extra_client_version", 1);
        this.extras.putInt("extra_calling_pid", android.os.Process.myPid());
        config.connector = this;
        Bundle rootHints = this.extras;
        Object callback = config.callback;
        // Throws NullPointerException when the config has no callback, and a callback of another
        // type fails the cast.
        BrowserConnectionCallback connectionCallback = Objects.requireNonNull((BrowserConnectionCallback) callback);
        this.browser = new MediaBrowser(context, name, connectionCallback, rootHints);
    }
}
