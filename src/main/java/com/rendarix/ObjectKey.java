/*
 * Glide cache key wrapping a non-null object: equality and hash come from that object, and the
 * disk cache digest takes the bytes of its toString in Key.CHARSET.
 */
package com.rendarix;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) o).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two objects with equal toString output give the same disk digest even when equals says
        // they differ.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
