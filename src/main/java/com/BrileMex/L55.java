/*
 * Serializer for kotlin.Nothing, which has no values. Both deserialize and serialize always throw
 * Wv7, so only the descriptor gU7.kMR is usable.
 */
package com.BrileMex;

public final class L55 implements com.TID.nkP {
    public static final L55 kMR = new L55();
    public static final gU7 nkP = gU7.kMR;

    @Override
    public final Object deserialize(com.JzR.Ucu decoder) {
        throw new com.TID.Wv7("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final com.TeA.gpz getDescriptor() {
        return nkP;
    }

    @Override
    public final void serialize(com.JzR.QQj encoder, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Void) value, "value");
        throw new com.TID.Wv7("'kotlin.Nothing' cannot be serialized");
    }
}
