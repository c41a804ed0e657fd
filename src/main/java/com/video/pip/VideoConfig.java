/*
 * Holds the player settings as a single process-wide object backed by the MMKV instance
 * "vodSetting", which it also exposes as an MmkvProvider. Each stored setting is a DohBuilder
 * delegate that is read and written with getValue or setValue, using the matching KProperty from
 * delegatedProperties. The static block fills that array first, then INSTANCE, then the store,
 * then the delegates. The public getters such as getVolume, getToggle and getLevel only forward to
 * the *2 accessors, so several names can read the same stored value.
 */
package com.video.pip;

import com.app.storage.MmkvEncodeFloat;
import com.app.storage.MmkvGetFloatFunction;
import com.app.storage.MmkvPropertyFactory;
import com.app.storage.MmkvProvider;
import kotlin.jvm.internal.ReflectionFactory;
import com.property.DohBuilder;
import com.text.StringConcat;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class VideoConfig implements MmkvProvider {

    /**
     * Order is 0 volume, 1 brightness, 2 speed, 3 accelerate, 4 accelerateStatus, 5
     * pressSpeedIndex, 6 playStart, 7 playEnd, 8 danmakuSelect. The accessors use fixed indexes,
     * so reordering this array silently points them at the wrong property.
     */
    public static final KProperty[] delegatedProperties;

    public static final VideoConfig INSTANCE;

    public static final MMKV mmkv;

    public static final DohBuilder volumeDelegate;

    public static final DohBuilder accelerateStatusDelegate;

    public static final DohBuilder pressSpeedIndexDelegate;

    public static final DohBuilder playStartDelegate;

    public static final DohBuilder playEndDelegate;

    public static final DohBuilder danmakuSelectDelegate;

    static {
        // Only the first reference is built directly; the other eight go through
        // StringConcat.propertyReference with the same factory.
        MutablePropertyReference1Impl volumeReference = new MutablePropertyReference1Impl(VideoConfig.class, "volume", "getVolume()I", 0);
        ReflectionFactory factory = new ReflectionFactory();
        delegatedProperties = new KProperty[]{factory.mutableProperty1(volumeReference), StringConcat.propertyReference(VideoConfig.class, "brightness", "getBrightness()F", 0, factory),
                StringConcat.propertyReference(VideoConfig.class, "speed", "getSpeed()F", 0, factory),
                StringConcat.propertyReference(VideoConfig.class, "accelerate", "getAccelerate()Z", 0, factory),
                StringConcat.propertyReference(VideoConfig.class, "accelerateStatus", "getAccelerateStatus()I", 0, factory),
                StringConcat.propertyReference(VideoConfig.class, "pressSpeedIndex", "getPressSpeedIndex()I", 0, factory),
                StringConcat.propertyReference(VideoConfig.class, "playStart", "getPlayStart()I", 0, factory),
                StringConcat.propertyReference(VideoConfig.class, "playEnd", "getPlayEnd()I", 0, factory),
                StringConcat.propertyReference(VideoConfig.class, "danmakuSelect", "getDanmakuSelect()Z", 0, factory)};

        INSTANCE = new VideoConfig();

        MMKV mmkvWithID = MMKV.mmkvWithID("vodSetting");
        // Fails fast with a clear message if mmkvWithID returns null. Any such failure surfaces as
        // an error while this class loads.
        Intrinsics.checkNotNullExpressionValue(mmkvWithID, "mmkvWithID(...)");
        mmkv = mmkvWithID;

        // Volume defaults to 1, and accelerateStatus below defaults to -1 until a value is stored.
        volumeDelegate = MmkvPropertyFactory.createIntProperty(1);
        MmkvGetFloatFunction mmkvGetFloatFunction = MmkvGetFloatFunction.INSTANCE;
        MmkvEncodeFloat mmkvEncodeFloat = MmkvEncodeFloat.INSTANCE;
        Intrinsics.checkNotNullParameter(mmkvGetFloatFunction, "get");
        Intrinsics.checkNotNullParameter(mmkvEncodeFloat, "set");
        Intrinsics.checkNotNullParameter(mmkvGetFloatFunction, "get");
        Intrinsics.checkNotNullParameter(mmkvEncodeFloat, "set");
        MmkvPropertyFactory.createBooleanProperty(false);
        accelerateStatusDelegate = MmkvPropertyFactory.createIntProperty(-1);
        pressSpeedIndexDelegate = MmkvPropertyFactory.createIntProperty(1);
        // Head and tail skip times both default to 0, so nothing is skipped until one is set.
        playStartDelegate = MmkvPropertyFactory.createIntProperty(0);
        playEndDelegate = MmkvPropertyFactory.createIntProperty(0);
        danmakuSelectDelegate = MmkvPropertyFactory.createBooleanProperty(true);
    }

    /**
     * Every int getter follows this pattern: the delegate returns a boxed value, which is cast to
     * Number and unboxed with intValue. Index 0 is volume.
     */
    public final int getVolume2() {
        return ((Number) volumeDelegate.getValue(this, delegatedProperties[0])).intValue();
    }

    /**
     * Indexes 6 and 7 hold playStart and playEnd. A mismatch here would read the wrong KProperty.
     */
    public final int getPlayStart2() {
        return ((Number) playStartDelegate.getValue(this, delegatedProperties[6])).intValue();
    }

    public final int getPlayEnd2() {
        return ((Number) playEndDelegate.getValue(this, delegatedProperties[7])).intValue();
    }

    /**
     * Index 5 is pressSpeedIndex, which defaults to 1.
     */
    public final int getPressSpeedIndex2() {
        return ((Number) pressSpeedIndexDelegate.getValue(this, delegatedProperties[5])).intValue();
    }

    @Override
    public final MMKV getMmkv() {
        return mmkv;
    }

    /**
     * Index 4 is accelerateStatus. getToggle and getAccelerateStatus both end up here.
     */
    public final int getAccelerateStatus2() {
        return ((Number) accelerateStatusDelegate.getValue(this, delegatedProperties[4])).intValue();
    }

    /**
     * Setters pass the same index as the getter for that setting, so a value written here is what
     * getVolume reads back.
     */
    public final void setVolume2(int value) {
        volumeDelegate.setValue(this, delegatedProperties[0], value);
    }

    public final void setPlayStart2(int value) {
        playStartDelegate.setValue(this, delegatedProperties[6], value);
    }

    public final void setPlayEnd2(int value) {
        playEndDelegate.setValue(this, delegatedProperties[7], value);
    }

    public final void setPressSpeedIndex2(int value) {
        pressSpeedIndexDelegate.setValue(this, delegatedProperties[5], value);
    }

    /** The getters the settings popup reads: volume, the accelerate switch (0 off), long-press speed level, head and tail skip seconds. */
    public final int getVolume() {
        return getVolume2();
    }

    public final int getToggle() {
        return getAccelerateStatus2();
    }

    public final int getLevel() {
        return getPressSpeedIndex2();
    }

    public final int getHeadTime() {
        return getPlayStart2();
    }

    public final int getTailTime() {
        return getPlayEnd2();
    }

    public final int getAccelerateStatus() {
        return getAccelerateStatus2();
    }

    /**
     * Writes index 4, so both getToggle and getAccelerateStatus return the new value.
     */
    public final void setAccelerateStatus(int value) {
        accelerateStatusDelegate.setValue(this, delegatedProperties[4], value);
    }
}
