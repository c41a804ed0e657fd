/*
 * One process-wide, insertion-ordered map open to every caller, with no eviction.
 */
package com.app.storage;

import java.util.LinkedHashMap;

public abstract class MemoryCache {
    public static final LinkedHashMap cache = new LinkedHashMap<>();
}
