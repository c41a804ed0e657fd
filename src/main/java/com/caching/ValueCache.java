package com.caching;

/**
 * A serializer cache of kotlinx-serialization's lookups (see com.zalnotia.Serializers): one value
 * per class, computed on first use. Nothing calls through this type; it names what both forms are.
 */
public interface ValueCache {}
