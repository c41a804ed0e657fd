/*
 * Singleton MMKV provider for one stored game config string. It holds a lazily opened MMKV
 * instance, a nullable string property, and a one-element property-reference array; callers pass
 * the instance and that reference together when reading the value.
 */
package com.game;

import com.app.storage.MmkvProperty;
import com.app.storage.MmkvPropertyFactory;
import com.app.storage.MmkvProvider;
import com.tencent.mmkv.MMKV;
import kotlin.Lazy;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class ConfigStore implements MmkvProvider {

    public static final KProperty[] properties;

    public static final ConfigStore INSTANCE;

    public static final Lazy configDelegate;

    public static final MmkvProperty configProperty;

    static {
        // Reference to the "config" property, used as the key argument when the configProperty
        // delegate is read.
        MutablePropertyReference1Impl configRef = new MutablePropertyReference1Impl(ConfigStore.class, "config", "getConfig()Ljava/lang/String;", 0);
        properties = new KProperty[]{Reflection.mutableProperty1(configRef)};
        INSTANCE = new ConfigStore();
        // The "gameConfig" MMKV instance is opened on the first getMmkv call, not during class
        // initialisation.
        configDelegate = kotlin.LazyKt.lazy(() -> MMKV.mmkvWithID("gameConfig"));
        configProperty = MmkvPropertyFactory.createNullableStringProperty();
    }

    @Override
    public final MMKV getMmkv() {
        return (MMKV) configDelegate.getValue();
    }
}
