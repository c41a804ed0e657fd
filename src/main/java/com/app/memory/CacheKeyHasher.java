/*
 * Holds a MessageDigest together with a BufferPool that it creates itself, and hands that pool out
 * through the BufferPoolOwner interface.
 */
package com.app.memory;

import com.buffer.BufferPool;
import com.buffer.BufferPoolOwner;

import java.security.MessageDigest;

public final class CacheKeyHasher implements BufferPoolOwner {
    public final MessageDigest digest;
    public final BufferPool bufferPool = new BufferPool();

    @Override
    public final BufferPool getBufferPool() {
        return bufferPool;
    }

    public CacheKeyHasher(MessageDigest digest) {
        this.digest = digest;
    }
}
