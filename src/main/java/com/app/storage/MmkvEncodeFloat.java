/*
 * A singleton function reference to MMKV.encode for floats, used as a three-argument writer of
 * store, key and value that returns the boxed success flag. Any Number is accepted and narrowed
 * with floatValue, so an Integer 3 is stored as 3.0f.
 */
package com.app.storage;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public final class MmkvEncodeFloat extends FunctionReferenceImpl implements Function3 {
    public static final MmkvEncodeFloat INSTANCE = new MmkvEncodeFloat();

    public MmkvEncodeFloat() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;F)Z", 0);
    }

    public final Boolean invoke(MMKV mmkv, String key, float value) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return Boolean.valueOf(mmkv.encode(key, value));
    }

    @Override
    public Object invoke(Object mmkv, Object key, Object value) {
        return invoke((MMKV) mmkv, (String) key, ((Number) value).floatValue());
    }
}
