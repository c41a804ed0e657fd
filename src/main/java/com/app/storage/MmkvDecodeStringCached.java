/*
 * Wraps MMKV.decodeString(key, default) as a Function3; AppConfig pairs INSTANCE with
 * MmkvPutStringHandler to persist mDohId.
 */
package com.app.storage;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

public final class MmkvDecodeStringCached extends FunctionReferenceImpl implements Function3 {
    public static final MmkvDecodeStringCached INSTANCE = new MmkvDecodeStringCached();

    public MmkvDecodeStringCached() {
        super(3, MMKV.class, "decodeString", "decodeString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object mmkv, Object key, Object defaultValue) {
        return invoke((MMKV) mmkv, (String) key, (String) defaultValue);
    }

    public final String invoke(MMKV mmkv, String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        // Returns MMKV's result unchanged; a null MMKV fails the not-null check before any lookup.
        return mmkv.decodeString(key, defaultValue);
    }
}
