package com.rendarix;

import com.key.Key;

import java.security.MessageDigest;

/**
 * Key whose digest contribution is empty. Use INSTANCE; the type keeps no state.
 */
public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
