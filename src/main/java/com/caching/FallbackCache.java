package com.caching;

import kotlin.jvm.functions.Function1;

/**
 * The serializer cache used where ClassValue is missing: a concurrent map form computing each
 * entry with {@link #compute}; {@link #kind} tells the merged forms apart.
 */
public final class FallbackCache implements ValueCache {
    public final Function1 compute;
    public final int kind;

    public FallbackCache(Function1 compute, int kind) {
        this.compute = compute;
        this.kind = kind;
    }
}
