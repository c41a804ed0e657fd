/*
 * Serializer for kotlin.Char with a descriptor named "kotlin.Char". It reads through decoder.gpz
 * and writes through encoder.j2F, and a non-Character value fails the cast.
 */
package com.BrileMex;

public final class O2w implements com.TID.nkP {
    public static final O2w kMR = new O2w();
    public static final qT5 nkP = new qT5("kotlin.Char", com.TeA.Wv7.nqP);

    @Override
    public final Object deserialize(com.JzR.Ucu decoder) {
        return decoder.gpz();
    }

    @Override
    public final com.TeA.gpz getDescriptor() {
        return nkP;
    }

    @Override
    public final void serialize(com.JzR.QQj encoder, Object value) {
        encoder.j2F((Character) value);
    }
}
