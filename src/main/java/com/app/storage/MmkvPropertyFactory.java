package com.app.storage;

import com.property.DohBuilder;
import com.tencent.mmkv.MMKV;

import kotlin.Lazy;

public abstract class MmkvPropertyFactory {

    public static final Lazy defaultMmkvLazy = kotlin.LazyKt.lazy(() -> MMKV.defaultMMKV());

    public static final DohBuilder<Boolean> createBooleanProperty(boolean defaultValue) {
        return new DohBuilder<>(MmkvDecodeBool.INSTANCE, MmkvEncodeBool.INSTANCE, defaultValue);
    }

    public static final DohBuilder<Integer> createIntProperty(int defaultValue) {
        return new DohBuilder<>(MmkvGetIntFunction.INSTANCE, MmkvEncodeInt.INSTANCE, defaultValue);
    }

    public static final DohBuilder<Long> createLongProperty() {
        return new DohBuilder<>(MmkvDecodeLong.INSTANCE, MmkvPutLongFunction.INSTANCE, 0L);
    }

    public static final MmkvProperty createStringProperty(String defaultValue) {
        return new MmkvProperty(MmkvDecodeStringCached.INSTANCE, MmkvPutStringHandler.INSTANCE, defaultValue);
    }

    public static MmkvProperty createNullableStringProperty() {
        return new MmkvProperty(MmkvDecodeStringRaw.INSTANCE, MmkvPutStringFunction.INSTANCE, null);
    }

    public static final MMKV getMmkv(Object thisRef) {
        if (thisRef instanceof MmkvProvider) {
            return ((MmkvProvider) thisRef).getMmkv();
        }
        return (MMKV) defaultMmkvLazy.getValue();
    }
}
