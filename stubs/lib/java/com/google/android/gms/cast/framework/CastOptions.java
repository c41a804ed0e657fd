// Stand-in for the Google Cast SDK (play-services-cast-framework, not served): the receiver application and the message namespaces it supports.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CastOptions {
    private final String receiverApplicationId;
    private final List<String> supportedNamespaces;

    public CastOptions(String receiverApplicationId, List<String> supportedNamespaces) {
        this.receiverApplicationId = receiverApplicationId;
        this.supportedNamespaces = supportedNamespaces == null ? new ArrayList<>() : new ArrayList<>(supportedNamespaces);
    }

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }

    public List<String> getSupportedNamespaces() {
        return Collections.unmodifiableList(supportedNamespaces);
    }
}
