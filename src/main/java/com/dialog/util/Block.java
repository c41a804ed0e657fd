package com.dialog.util;

import java.util.Arrays;

/**
 * A block of bytes known by a short prefix: the prefix makes the hash, getData gives the whole.
 */
public abstract class Block {
    private final int hash;

    protected Block(byte[] prefix) {
        this.hash = Arrays.hashCode(prefix);
    }

    public abstract byte[] getData();

    @Override
    public int hashCode() {
        return hash;
    }
}
