/*
 * Wraps MMKV.decodeLong as a Function3 of (MMKV, key, default) returning a boxed Long.
 */
package com.app.storage;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

public final class MmkvDecodeLong extends FunctionReferenceImpl implements Function3 {
    public static final MmkvDecodeLong INSTANCE = new MmkvDecodeLong();

    public MmkvDecodeLong() {
        super(3, MMKV.class, "decodeLong", "decodeLong(Ljava/lang/String;J)J", 0);
    }

    public final Long invoke(MMKV mmkv, String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return Long.valueOf(mmkv.decodeLong(key, defaultValue));
    }

    @Override
    public Object invoke(Object mmkv, Object key, Object defaultValue) {
        // Unboxes the default through Number, so an Integer default works as well as a Long; a
        // null MMKV fails the not-null check.
        return invoke((MMKV) mmkv, (String) key, ((Number) defaultValue).longValue());
    }
}
