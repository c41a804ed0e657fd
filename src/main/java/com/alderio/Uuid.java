/*
 * Represents a 128-bit identifier as two longs, the most significant half first, with equality,
 * hashing and unsigned ordering over those halves. Text forms are written by HexFormat.writeHex
 * into byte buffers and then decoded with CharsetConstants.CHARSET, and toByteArray gives the
 * bytes in big-endian order. Java serialization swaps each instance for a UuidSerialForm through
 * writeReplace, and that form's readResolve builds a Uuid again.
 */
package com.alderio;

import kotlin.PublishedApi;

import com.charset.CharsetConstants;
import com.hex.HexFormat;

import java.io.Serializable;
import java.util.Comparator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Uuid implements Serializable {
    public static final int SIZE_BITS = 128;
    public static final int SIZE_BYTES = 16;
    @NotNull
    public static final UuidCompanion Companion = new UuidCompanion();
    /**
     * The all-zero value; UuidSerialForm.readResolve returns this same instance for two zero
     * halves.
     */
    public static final Uuid NIL = new Uuid(0, 0);
    public static final Comparator<Uuid> LEXICAL_ORDER = Uuid::compare;
    private final long mostSignificantBits;
    private final long leastSignificantBits;

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    public static final Comparator access$getLEXICAL_ORDER$cp() {
        return LEXICAL_ORDER;
    }

    @PublishedApi
    public static void getLeastSignificantBits$annotations() {
    }

    @PublishedApi
    public static void getMostSignificantBits$annotations() {
    }

    // Compares both halves as unsigned values by flipping the sign bit.
    public static int compare(Uuid a, Uuid b) {
        long aMostBits = a.mostSignificantBits;
        long bMostBits = b.mostSignificantBits;
        // Example: most halves 0x8000000000000000 and 1 flip to 0 and Long.MIN_VALUE + 1, so the
        // first sorts after the second, as in unsigned order; the least halves decide only when
        // the most halves are equal.
        return aMostBits != bMostBits ? Long.compare(aMostBits ^ Long.MIN_VALUE, bMostBits ^ Long.MIN_VALUE) : Long.compare(a.leastSignificantBits ^ Long.MIN_VALUE, b.leastSignificantBits ^ Long.MIN_VALUE);
    }

    /**
     * Uuid has final fields and no no-arg constructor, so serialization writes a UuidSerialForm
     * instead, which Externalizable fills through its public no-arg constructor.
     */
    private final Object writeReplace() {
        return new UuidSerialForm(getMostSignificantBits(), getLeastSignificantBits());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return this == obj || ((obj instanceof Uuid) && this.mostSignificantBits == ((Uuid) obj).mostSignificantBits && this.leastSignificantBits == ((Uuid) obj).leastSignificantBits);
    }

    public final long getLeastSignificantBits() {
        return this.leastSignificantBits;
    }

    public final long getMostSignificantBits() {
        return this.mostSignificantBits;
    }

    @Override
    public int hashCode() {
        long bits = this.mostSignificantBits ^ this.leastSignificantBits;
        return ((int) bits) ^ ((int) (bits >> 32));
    }

    @NotNull
    public final byte[] toByteArray() {
        byte[] bytes = new byte[16];
        long mostBits = this.mostSignificantBits;
        for (int i = 0; i < 8; i++) {
            // For i = 0 the shift is 56, so byte 0 is the top byte of the most significant half.
            bytes[i] = (byte) (mostBits >>> ((7 - i) * 8));
        }
        long leastBits = this.leastSignificantBits;
        for (int i = 0; i < 8; i++) {
            bytes[8 + i] = (byte) (leastBits >>> ((7 - i) * 8));
        }
        return bytes;
    }

    @NotNull
    public final String toHexString() {
        // Thirty-two characters with no separators: the most significant half fills offsets 0 to
        // 15 and the least significant half fills 16 to 31.
        byte[] bytes = new byte[32];
        HexFormat.writeHex(this.leastSignificantBits, bytes, SIZE_BYTES, 8);
        HexFormat.writeHex(this.mostSignificantBits, bytes, 0, 8);
        return new String(bytes, CharsetConstants.CHARSET);
    }

    // Writes the 8-4-4-4-12 form, 45 being the '-' separator.
    @Override
    @NotNull
    public String toString() {
        long leastBits = this.leastSignificantBits;
        byte[] bytes = new byte[36];
        // Groups are filled from the right: the low 48 bits of the least half go to offsets 24 to
        // 35 and its top 16 bits to 19 to 22, then the most half's low, middle and top parts go to
        // 14, 9 and 0.
        HexFormat.writeHex(leastBits, bytes, 24, 6);
        bytes[23] = 45;
        HexFormat.writeHex(leastBits >>> 48, bytes, 19, 2);
        bytes[18] = 45;
        HexFormat.writeHex(this.mostSignificantBits, bytes, 14, 2);
        bytes[13] = 45;
        HexFormat.writeHex(this.mostSignificantBits >>> 16, bytes, 9, 2);
        bytes[8] = 45;
        HexFormat.writeHex(this.mostSignificantBits >>> 32, bytes, 0, 4);
        return new String(bytes, CharsetConstants.CHARSET);
    }
}
