/*
 * Keeps the device's ids as MMKV-backed properties. The static block builds the KProperty
 * references for both ids, the single INSTANCE, and one MmkvProperty per id, each pairing a cached
 * string decoder with a string writer. The store they use comes from getMmkv, which opens it by
 * its id on every call.
 */
package com.core;

import com.app.storage.MmkvDecodeStringCached;
import com.app.storage.MmkvProperty;
import com.app.storage.MmkvProvider;
import com.app.storage.MmkvPutStringHandler;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The device's own ids, kept in the MMKV store "device": 0 deviceId, 1 uuid (a random UUID made
 * once, sent in the deviceInfo header). Both read as "" until set.
 */
public final class DeviceIdStore implements MmkvProvider {

    /**
     * Index 0 refers to deviceId and 1 to uuid, each naming the property and its getter signature.
     */
    public static final KProperty[] delegateProperties;

    public static final DeviceIdStore INSTANCE;

    public static final MmkvProperty deviceIdDelegate;

    public static final MmkvProperty uuidDelegate;

    static {
        delegateProperties = new KProperty[]{
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(DeviceIdStore.class, "deviceId", "getDeviceId()Ljava/lang/String;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(DeviceIdStore.class, "uuid", "getUuid()Ljava/lang/String;", 0))};
        INSTANCE = new DeviceIdStore();
        deviceIdDelegate = new MmkvProperty(MmkvDecodeStringCached.INSTANCE, MmkvPutStringHandler.INSTANCE, "");
        uuidDelegate = new MmkvProperty(MmkvDecodeStringCached.INSTANCE, MmkvPutStringHandler.INSTANCE, "");
    }

    @Override
    public MMKV getMmkv() {
        return MMKV.mmkvWithID("device");
    }
}
