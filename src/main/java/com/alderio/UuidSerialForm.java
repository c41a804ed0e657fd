/*
 * Carries a Uuid through Java serialization as two longs. Uuid.writeReplace creates it, and
 * writeExternal writes the most significant half and then the least. readExternal reads them back
 * in the same order into an instance made by the no-arg constructor. readResolve then turns the
 * result into a Uuid again.
 */
package com.alderio;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import org.jetbrains.annotations.NotNull;

public final class UuidSerialForm implements Externalizable {
    @NotNull
    public static final UuidSerialFormCompanion Companion = new UuidSerialFormCompanion();
    private static final long serialVersionUID = 0;
    private long mostSignificantBits;
    private long leastSignificantBits;

    public UuidSerialForm(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    // Deserialization yields a Uuid again; the all-zero value maps to the shared NIL instance.
    private final Object readResolve() {
        long mostBits = this.mostSignificantBits;
        return mostBits == 0 && leastSignificantBits == 0 ? Uuid.NIL : new Uuid(this.mostSignificantBits, this.leastSignificantBits);
    }

    public UuidSerialForm() {
        // Externalizable needs this constructor for deserialization; readExternal overwrites the
        // zero halves.
        this(0L, 0L);
    }

    public final long getLeastSignificantBits() {
        return this.leastSignificantBits;
    }

    public final long getMostSignificantBits() {
        return this.mostSignificantBits;
    }

    @Override
    // java.io.Externalizable
    public void readExternal(@NotNull ObjectInput input) throws IOException {
        // The reads must follow the order used by writeExternal; otherwise the halves of every
        // restored Uuid would be swapped.
        this.mostSignificantBits = input.readLong();
        this.leastSignificantBits = input.readLong();
    }

    public final void setLeastSignificantBits(long leastSignificantBits) {
        this.leastSignificantBits = leastSignificantBits;
    }

    public final void setMostSignificantBits(long mostSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
    }

    @Override
    // java.io.Externalizable
    public void writeExternal(@NotNull ObjectOutput output) throws IOException {
        output.writeLong(this.mostSignificantBits);
        output.writeLong(this.leastSignificantBits);
    }
}
