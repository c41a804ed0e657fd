/*
 * Moves objects through a parcel by finding a companion class named after each object's class plus
 * Parcelizer and calling its static write or read method by reflection. Field-level reads and
 * writes go through the abstract beginField and seekToField, and each nested object gets its own
 * child from createChild. Found classes and methods are kept in three maps handed on to every
 * child, so each lookup runs once per name. The helper methods cast this to ParcelImpl, so any
 * other subclass would fail with ClassCastException.
 */
package com.selvato;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 通用序列化解析器
 */
public abstract class VersionedParcelBase {

    /**
     * Parcelizer class name, as read from the parcel, to its static read method.
     */
    public final ArrayMap readerTypes;

    /**
     * Class name of a written object to its Parcelizer's static write method.
     */
    public final ArrayMap writerTypes;

    /**
     * Class name of a written object to its Parcelizer class.
     */
    public final ArrayMap parcelizerCache;

    public VersionedParcelBase(ArrayMap boolCallback, ArrayMap boolCallback2, ArrayMap boolCallback3) {
        this.readerTypes = boolCallback;
        this.writerTypes = boolCallback2;
        this.parcelizerCache = boolCallback3;
    }

    public final void writeParcelable(Parcelable parcelable, int i) {
        // Opens field i first so the value sits after that field's header; parcelable flags are 0.
        beginField(i);
        ((ParcelImpl) this).parcel.writeParcelable(parcelable, 0);
    }

    public final int readInt(int def, int i) {
        // Returns def when field i is absent, so a missing field yields the default instead of
        // failing.
        return !seekToField(i) ? def : ((ParcelImpl) this).parcel.readInt();
    }

    public final Method getWriteMethod(Class<?> clazz) throws ClassNotFoundException, NoSuchMethodException {
        String name = clazz.getName();
        SimpleArrayMap frameClockProvider = this.writerTypes;
        Method method = (Method) frameClockProvider.get(name);
        if (method == null) {
            Class<?> parcelizerClass = getParcelizerClass(clazz);
            System.currentTimeMillis();
            // Looks for write(T, VersionedParcelBase) declared on the Parcelizer, with T the exact
            // class; it is invoked with a null receiver, so it must be static.
            method = parcelizerClass.getDeclaredMethod("write", clazz, VersionedParcelBase.class);
            frameClockProvider.put(clazz.getName(), method);
        }
        return method;
    }

    public final ParcelMarker readVersioned() {
        String readString = ((ParcelImpl) this).parcel.readString();
        // A null name is what writeVersioned writes for a null object.
        if (readString == null) {
            return null;
        }
        ParcelImpl impl = createChild();
        try {
            // The name read is the Parcelizer class, whose static read gets a child over the rest
            // of the parcel.
            return (ParcelMarker) getReadMethod(readString).invoke(null, impl);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("VersionedParcel encountered IllegalAccessException", e);
        } catch (InvocationTargetException e2) {
            if (e2.getCause() instanceof RuntimeException) {
                // Runtime errors thrown inside read pass through unwrapped; checked ones are
                // wrapped with a message.
                throw ((RuntimeException) e2.getCause());
            }
            throw new RuntimeException("VersionedParcel encountered InvocationTargetException", e2);
        } catch (NoSuchMethodException e3) {
            throw new RuntimeException("VersionedParcel encountered NoSuchMethodException", e3);
        } catch (ClassNotFoundException e4) {
            throw new RuntimeException("VersionedParcel encountered ClassNotFoundException", e4);
        }
    }

    public final void writeInt(int value, int i) {
        beginField(i);
        ((ParcelImpl) this).parcel.writeInt(value);
    }

    public final Method getReadMethod(String tag) throws ClassNotFoundException, NoSuchMethodException {
        SimpleArrayMap frameClockProvider = this.readerTypes;
        Method method = (Method) frameClockProvider.get(tag);
        if (method != null) {
            return method;
        }
        System.currentTimeMillis();
        // Loads and initializes the named class with this class's loader, then caches its static
        // read(VersionedParcelBase) method under the tag.
        Method m = Class.forName(tag, true, VersionedParcelBase.class.getClassLoader()).getDeclaredMethod("read", VersionedParcelBase.class);
        frameClockProvider.put(tag, m);
        return m;
    }

    public final Parcelable readParcelable(Parcelable parcelable, int i) {
        return !seekToField(i) ? parcelable : ((ParcelImpl) this).parcel.readParcelable(ParcelImpl.class.getClassLoader());
    }

    public final Class<?> getParcelizerClass(Class<?> cls) throws ClassNotFoundException {
        String name = cls.getName();
        SimpleArrayMap frameClockProvider = this.parcelizerCache;
        Class<?> cls2 = (Class) frameClockProvider.get(name);
        if (cls2 == null) {
            // Example: com.a.Foo maps to com.a.FooParcelizer, loaded from Foo's loader without
            // running its static initializer.
            cls2 = Class.forName(cls.getPackage().getName() + "." + cls.getSimpleName() + "Parcelizer", false, cls.getClassLoader());
            frameClockProvider.put(cls.getName(), cls2);
        }
        return cls2;
    }

    public final void writeVersioned(ParcelMarker versionedParcelable) {
        if (versionedParcelable == null) {
            ((ParcelImpl) this).parcel.writeString(null);
            return;
        }
        Class<?> parcelizerClass;
        try {
            parcelizerClass = getParcelizerClass(versionedParcelable.getClass());
        } catch (ClassNotFoundException e5) {
            throw new RuntimeException(versionedParcelable.getClass().getSimpleName() + " does not have a Parcelizer", e5);
        }
        ((ParcelImpl) this).parcel.writeString(parcelizerClass.getName());
        ParcelImpl parcelImpl = createChild();
        try {
            getWriteMethod(versionedParcelable.getClass()).invoke(null, versionedParcelable, parcelImpl);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("VersionedParcel encountered IllegalAccessException", e);
        } catch (InvocationTargetException e2) {
            if (e2.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e2.getCause());
            }
            throw new RuntimeException("VersionedParcel encountered InvocationTargetException", e2);
        } catch (NoSuchMethodException e3) {
            throw new RuntimeException("VersionedParcel encountered NoSuchMethodException", e3);
        } catch (ClassNotFoundException e4) {
            throw new RuntimeException("VersionedParcel encountered ClassNotFoundException", e4);
        }
        // No later beginField follows the child's last field, so its size slot is filled in here.
        int currentKey = parcelImpl.currentKey;
        if (currentKey >= 0) {
            int i = parcelImpl.offsets.get(currentKey);
            Parcel parcel = parcelImpl.parcel;
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i);
            parcel.writeInt(dataPosition - i);
            parcel.setDataPosition(dataPosition);
        }
    }

    public abstract void beginField(int i);

    public abstract ParcelImpl createChild();

    public abstract boolean seekToField(int i);
}
