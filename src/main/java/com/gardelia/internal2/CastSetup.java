/*
 * Derives a channel namespace from CastOptions and bundles it with the application context, the
 * options, a session manager and a new CastListener into one immutable holder. When the options
 * list supported namespaces, NamespaceFormatter builds the namespace from the application id and
 * that list; otherwise NamespaceUtil derives it from the application id alone.
 */
package com.gardelia.internal2;

import android.content.Context;

import com.gardelia.messaging.CastListener;
import com.eltavo.NamespaceFormatter;
import com.eltavo.NamespaceUtil;
import com.channels.ChannelRegistry;
import com.google.android.gms.cast.framework.CastOptions;

import java.util.List;

public final class CastSetup {
    public final Context appContext;
    public final CastOptions castOptions;
    public final CastListener listener;
    public final String namespace;
    public final CastSessionManager sessionHolder;

    public CastSetup(Context context, CastOptions castOptions, CastSessionManager sessionHolder) {
        String channelNamespace;
        String applicationId = castOptions.getReceiverApplicationId();
        // Only a non-empty supported-namespace list takes this branch, and then both the receiver
        // application id and the list must be present or an IllegalArgumentException is thrown.
        if (!castOptions.getSupportedNamespaces().isEmpty()) {
            List<String> supportedNamespaces = castOptions.getSupportedNamespaces();
            if (applicationId == null) {
                throw new IllegalArgumentException("applicationId cannot be null");
            }
            if (supportedNamespaces == null) {
                throw new IllegalArgumentException("namespaces cannot be null");
            }
            channelNamespace = NamespaceFormatter.format(new NamespaceFormatter(applicationId, supportedNamespaces, 0));
        } else {
            channelNamespace = NamespaceUtil.namespaceFor(applicationId);
        }
        // The listener receives this before appContext, namespace, castOptions and sessionHolder
        // are assigned, so any of them read during its construction are still null.
        this.listener = new CastListener(this);
        this.appContext = context.getApplicationContext();
        // The namespace is passed to ChannelRegistry.checkNamespace before it is stored.
        ChannelRegistry.checkNamespace(channelNamespace);
        this.namespace = channelNamespace;
        this.castOptions = castOptions;
        this.sessionHolder = sessionHolder;
    }
}
