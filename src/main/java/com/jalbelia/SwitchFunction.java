/*
 * A Function2 whose behaviour is fixed by the kind given at construction and picked in invoke by a
 * switch. Only kind 10 has a branch: it treats the arguments as a File and a hash string and
 * returns a Boolean. Any other kind throws IllegalStateException on its first call, not when it is
 * built.
 */
package com.jalbelia;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument functions picked by kind. Kind 10 checks a downloaded file against its hash: the
 * hex digest (MD5, SHA-1 or SHA-256, by the hash's length) must equal it, case aside.
 */
public final class SwitchFunction implements Function2 {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 10:
                // Wrong argument types throw ClassCastException here, and a null hash throws
                // NullPointerException at hash.length().
                return matchesHash((File) first, (String) second);
            default:
                throw new IllegalStateException("SwitchFunction kind " + kind);
        }
    }

    private static boolean matchesHash(File file, String hash) {
        // Any length other than 64 or 40 falls to MD5, whose 32-character hex can only equal a
        // 32-character hash, so a malformed hash never matches.
        String algorithm = hash.length() == 64 ? "SHA-256" : hash.length() == 40 ? "SHA-1" : "MD5";
        try (InputStream input = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[8192];
            int read;
            // Reads in 8 KiB blocks so the file is never held in memory at once. read returns -1
            // only at the end of the stream.
            while ((read = input.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x keeps leading zeros and prints negative bytes as two digits, so 0x0a gives
                // "0a" and -1 gives "ff", keeping the hex as long as the hash.
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(hash);
        } catch (IOException | NoSuchAlgorithmException e) {
            // A missing or unreadable file counts as a mismatch rather than an error.
            return false;
        }
    }
}
