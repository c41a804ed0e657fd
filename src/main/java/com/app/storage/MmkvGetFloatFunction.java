package com.app.storage;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MmkvGetFloatFunction extends FunctionReferenceImpl implements Function3 {

    public static final MmkvGetFloatFunction INSTANCE = new MmkvGetFloatFunction();

    public MmkvGetFloatFunction() {
        super(3, MMKV.class, "decodeFloat", "decodeFloat(Ljava/lang/String;F)F", 0);
    }

    public final Float invoke(MMKV p1, String p2, float p3) {
        return p1.decodeFloat(p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return invoke((MMKV) p1, (String) p2, ((Number) p3).floatValue());
    }
}
