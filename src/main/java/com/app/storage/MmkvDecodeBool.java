/*
 * A singleton function reference to MMKV.decodeBool, callable as a three-argument function of
 * store, key and default so a generic delegate can read booleans. The untyped invoke unboxes the
 * default, so it must be a non-null Boolean.
 */
package com.app.storage;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public final class MmkvDecodeBool extends FunctionReferenceImpl implements Function3 {
    public static final MmkvDecodeBool INSTANCE = new MmkvDecodeBool();

    public MmkvDecodeBool() {
        super(3, MMKV.class, "decodeBool", "decodeBool(Ljava/lang/String;Z)Z", 0);
    }

    public final Boolean invoke(MMKV mmkv, String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return Boolean.valueOf(mmkv.decodeBool(key, defaultValue));
    }

    @Override
    public Object invoke(Object mmkv, Object key, Object defaultValue) {
        return invoke((MMKV) mmkv, (String) key, ((Boolean) defaultValue).booleanValue());
    }
}
