/*
 * A singleton function reference to MMKV.decodeStringSet, used as a three-argument reader of
 * store, key and default. The default Set is passed through without unboxing, so a null default is
 * accepted and whatever decodeStringSet returns comes straight back.
 */
package com.app.storage;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

import java.util.Set;

public final class MmkvDecodeStringSet extends FunctionReferenceImpl implements Function3 {
    public static final MmkvDecodeStringSet INSTANCE = new MmkvDecodeStringSet();

    public MmkvDecodeStringSet() {
        super(3, MMKV.class, "decodeStringSet", "decodeStringSet(Ljava/lang/String;Ljava/util/Set;)Ljava/util/Set;", 0);
    }

    @Override
    public Object invoke(Object mmkv, Object key, Object defaultValue) {
        return invoke((MMKV) mmkv, (String) key, (Set) defaultValue);
    }

    public final Set<String> invoke(MMKV mmkv, String key, Set<String> defaultValue) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return mmkv.decodeStringSet(key, defaultValue);
    }
}
