/*
 * Holds the update manager's two saved strings in an MMKV store with the ID "update", which is
 * opened lazily. The static block builds one property reference each for ignoredHash and
 * apkFileName. A reader passes INSTANCE and the matching reference to a delegate's getValue, and
 * the delegate reads from the store that getMmkv supplies.
 */
package com.solvefen;

import com.app.storage.MmkvProperty;
import com.app.storage.MmkvPropertyFactory;
import com.app.storage.MmkvProvider;
import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The update manager's MMKV store "update": 0 the hash of the version the user ignored, 1 the name
 * (hash) of the apk file last downloaded.
 */
public final class AppStorage implements MmkvProvider {
    /**
     * Index 0 goes with hashDelegate and index 1 with fileNameDelegate; UpdateInfo.isIgnored reads
     * properties[0], so the order matters.
     */
    public static final KProperty[] properties;
    public static final AppStorage INSTANCE;
    public static final MmkvProperty hashDelegate;
    public static final MmkvProperty fileNameDelegate;
    public static final Lazy mmkvLazy;

    @Override
    public final MMKV getMmkv() {
        return (MMKV) mmkvLazy.getValue();
    }

    static {
        properties = new KProperty[]{
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStorage.class, "ignoredHash", "getIgnoredHash()Ljava/lang/String;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppStorage.class, "apkFileName", "getApkFileName()Ljava/lang/String;", 0))};
        INSTANCE = new AppStorage();
        // The store opens on the first getMmkv call, not when the class loads.
        mmkvLazy = LazyKt.lazy(() -> MMKV.mmkvWithID("update"));
        hashDelegate = MmkvPropertyFactory.createNullableStringProperty();
        fileNameDelegate = MmkvPropertyFactory.createNullableStringProperty();
    }
}
