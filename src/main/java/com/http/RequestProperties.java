package com.http;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The request properties every HTTP source of a factory starts with (ExoPlayer's
 * HttpDataSource.RequestProperties, which is final); kind is the form the merged code builds it
 * under (5 for a factory's default properties).
 */
public final class RequestProperties {
    public final int kind;
    private final Map<String, String> requestProperties = new HashMap<>();

    public RequestProperties(int kind) {
        this.kind = kind;
    }

    /** An unmodifiable copy of the properties as they stand now. */
    public synchronized Map<String, String> getSnapshot() {
        return Collections.unmodifiableMap(new HashMap<>(requestProperties));
    }
}
