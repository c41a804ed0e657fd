package com.app.storage;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MmkvPutStringFunction extends FunctionReferenceImpl implements Function3 {

    public static final MmkvPutStringFunction INSTANCE = new MmkvPutStringFunction();

    public MmkvPutStringFunction() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;Ljava/lang/String;)Z", 0);
    }

    public final Boolean invoke(MMKV p1, String p2, String p3) {
        return p1.encode(p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return invoke((MMKV) p1, (String) p2, (String) p3);
    }
}
