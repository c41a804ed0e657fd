package com.hex;

/**
 * Writes the low-order bytes of a long as lowercase hex digits, two per byte, most significant
 * first (Uuid's text forms).
 */
public final class HexFormat {
    private static final byte[] DIGITS = "0123456789abcdef".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    private HexFormat() {
    }

    /** Writes the lowest byteCount bytes of value into dst from offset, taking 2 × byteCount places. */
    public static void writeHex(long value, byte[] dst, int offset, int byteCount) {
        for (int i = byteCount - 1; i >= 0; i--) {
            int b = (int) (value >>> (8 * (byteCount - 1 - i))) & 0xff;
            dst[offset + 2 * i] = DIGITS[b >>> 4];
            dst[offset + 2 * i + 1] = DIGITS[b & 0xf];
        }
    }
}
