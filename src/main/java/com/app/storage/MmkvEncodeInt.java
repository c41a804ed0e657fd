/*
 * A singleton function reference to MMKV.encode for ints, used as a three-argument writer that
 * returns the boxed success flag. Any Number is accepted and narrowed with intValue, so 2.9 is
 * stored as 2.
 */
package com.app.storage;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public final class MmkvEncodeInt extends FunctionReferenceImpl implements Function3 {
    public static final MmkvEncodeInt INSTANCE = new MmkvEncodeInt();

    public MmkvEncodeInt() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;I)Z", 0);
    }

    public final Boolean invoke(MMKV mmkv, String key, int value) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return Boolean.valueOf(mmkv.encode(key, value));
    }

    @Override
    public Object invoke(Object mmkv, Object key, Object value) {
        return invoke((MMKV) mmkv, (String) key, ((Number) value).intValue());
    }
}
