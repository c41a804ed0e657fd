/*
 * A property delegate that keeps a value in MMKV under the property's own name. It reads and
 * writes through a pair of three-argument function references such as the Mmkv singletons. The
 * MMKV instance is fetched from MmkvPropertyFactory.getMmkv for the owning object on every access,
 * and reads fall back to a fixed default.
 */
package com.app.storage;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import com.tencent.mmkv.MMKV;

public final class MmkvProperty {
    public final FunctionReferenceImpl getter;
    public final FunctionReferenceImpl setter;
    public final Object defaultValue;

    /**
     * This constructor skips the null checks of the other one, and the marker argument is ignored.
     */
    public MmkvProperty(Object defaultValue, Function3 get, Function3 set, DefaultConstructorMarker marker) {
        this.defaultValue = defaultValue;
        this.getter = (FunctionReferenceImpl) get;
        this.setter = (FunctionReferenceImpl) set;
    }

    public MmkvProperty(Function3 get, Function3 set, Object defaultValue) {
        Intrinsics.checkNotNullParameter(get, "get");
        Intrinsics.checkNotNullParameter(set, "set");
        // Both functions must be FunctionReferenceImpl instances, or the cast throws
        // ClassCastException.
        this.getter = (FunctionReferenceImpl) get;
        this.setter = (FunctionReferenceImpl) set;
        this.defaultValue = defaultValue;
    }

    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        MMKV mmkvProvider = MmkvPropertyFactory.getMmkv(thisRef);
        String name = property.getName();
        // The getter is given a null default, so a missing key yields null and defaultValue is
        // returned instead.
        Object stored = ((Function3) this.getter).invoke(mmkvProvider, name, (Object) null);
        return stored == null ? this.defaultValue : stored;
    }

    public void setValue(Object thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        MMKV mmkvProvider = MmkvPropertyFactory.getMmkv(thisRef);
        // The property name is the storage key, and the setter's return value is discarded.
        String name = property.getName();
        ((Function3) this.setter).invoke(mmkvProvider, name, value);
    }
}
