package com.app.storage;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MmkvGetIntFunction extends FunctionReferenceImpl implements Function3 {

    public static final MmkvGetIntFunction INSTANCE = new MmkvGetIntFunction();

    public MmkvGetIntFunction() {
        super(3, MMKV.class, "decodeInt", "decodeInt(Ljava/lang/String;I)I", 0);
    }

    public final Integer invoke(MMKV p1, String p2, int p3) {
        return p1.decodeInt(p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return invoke((MMKV) p1, (String) p2, ((Number) p3).intValue());
    }
}
