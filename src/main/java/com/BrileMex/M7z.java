/*
 * Serializer for kotlin.Short with a descriptor named "kotlin.Short". It reads through decoder.QEl
 * and writes value.shortValue() through Pzr, so an Integer 70000 would narrow to 4464.
 */
package com.BrileMex;

public final class M7z implements com.TID.nkP {
    public static final M7z kMR = new M7z();
    public static final qT5 nkP = new qT5("kotlin.Short", com.TeA.Wv7.TF4);

    @Override
    public final Object deserialize(com.JzR.Ucu decoder) {
        return decoder.QEl();
    }

    @Override
    public final com.TeA.gpz getDescriptor() {
        return nkP;
    }

    @Override
    public final void serialize(com.JzR.QQj encoder, Object value) {
        encoder.Pzr(((Number) value).shortValue());
    }
}
