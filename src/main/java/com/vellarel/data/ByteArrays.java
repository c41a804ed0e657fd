/*
 * Holder with final fields for a count, a flag and two byte arrays; the arrays are stored as
 * passed, not copied, so their contents can still change.
 */
package com.vellarel.data;

public final class ByteArrays {
    public final int count;
    public final boolean enabled;
    public final byte[] data;
    public final byte[] extra;

    public ByteArrays(final int count, final boolean enabled, final byte[] data, final byte[] extra) {
        this.count = count;
        this.enabled = enabled;
        this.data = data;
        this.extra = extra;
    }
}
