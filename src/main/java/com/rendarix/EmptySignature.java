/*
 * Glide cache key with no content: one shared instance that adds nothing to disk cache digests, so
 * it leaves any computed key unchanged.
 */
package com.rendarix;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
