/*
 * An LRU cache bounded by total resource size rather than entry count. sizeOf weighs each value by
 * CachedResource.getSize, and evicted resources go to the attached pool's recycler.
 */
package com.app.memory;

import com.cache.SizeLimitedCache;
import com.key.Key;
import com.resource.CachedResource;
import com.resource.EvictionListener;

public final class ResourceLruCache extends SizeLimitedCache {

    public EvictionListener pool;

    /**
     * maxCacheSize is passed straight to SizeLimitedCache and is counted in the same units that
     * sizeOf returns.
     */
    public ResourceLruCache(long maxCacheSize) {
        super(maxCacheSize);
    }

    @Override
    public final int sizeOf(Object source) {
        final CachedResource resource = (CachedResource) source;
        if (resource == null) {
            // a missing entry still counts as one unit
            return 1;
        } else {
            return resource.getSize();
        }
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        final Key cacheKey = (Key) key;
        final CachedResource resource = (CachedResource) value;
        // With no pool attached, or with a null value, an evicted resource is not recycled.
        if (pool != null && resource != null) {
            pool.recycler.recycle(resource);
        }
    }
}
