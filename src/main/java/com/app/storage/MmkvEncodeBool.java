/*
 * Wraps MMKV.encode(key, boolean) as a Function3 that returns MMKV's success flag boxed.
 */
package com.app.storage;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

public final class MmkvEncodeBool extends FunctionReferenceImpl implements Function3 {
    public static final MmkvEncodeBool INSTANCE = new MmkvEncodeBool();

    public MmkvEncodeBool() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;Z)Z", 0);
    }

    public final Boolean invoke(MMKV mmkv, String key, boolean value) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return Boolean.valueOf(mmkv.encode(key, value));
    }

    @Override
    public Object invoke(Object mmkv, Object key, Object value) {
        // The cast and unboxing mean a null value throws here before MMKV is called.
        return invoke((MMKV) mmkv, (String) key, ((Boolean) value).booleanValue());
    }
}
