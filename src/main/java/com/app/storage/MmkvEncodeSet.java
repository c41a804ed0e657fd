/*
 * Wraps MMKV.encode(key, Set) as a Function3 returning MMKV's success flag; MmkvStore pairs it
 * with MmkvDecodeStringSet for sbGame.
 */
package com.app.storage;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

import java.util.Set;

public final class MmkvEncodeSet extends FunctionReferenceImpl implements Function3 {
    public static final MmkvEncodeSet INSTANCE = new MmkvEncodeSet();

    public MmkvEncodeSet() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;Ljava/util/Set;)Z", 0);
    }

    public final Boolean invoke(MMKV mmkv, String key, Set<String> set) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return Boolean.valueOf(mmkv.encode(key, set));
    }

    @Override
    public Object invoke(Object mmkv, Object key, Object set) {
        // Casts to a raw Set, so element types are not checked here.
        return invoke((MMKV) mmkv, (String) key, (Set) set);
    }
}
