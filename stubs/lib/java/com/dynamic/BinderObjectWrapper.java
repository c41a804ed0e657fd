// Stand-in for Play services' ObjectWrapper (com.google.android.gms.dynamic): wraps an object as a binder; only an object of this process can be unwrapped.
package com.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import com.jallevan.RemoteProxy;
import com.stub.BinderStub;

public final class BinderObjectWrapper extends BinderStub implements WrappedObject {
    private final Object wrapped;

    public BinderObjectWrapper(Object wrapped) {
        super(DESCRIPTOR, 0);
        this.wrapped = wrapped;
    }

    /** The wrapper a binder stands for: this process's own, or a proxy of a remote one. */
    public static WrappedObject fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof WrappedObject) {
            return (WrappedObject) local;
        }
        return new Remote(binder);
    }

    public static Object unwrap(WrappedObject wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof BinderObjectWrapper) {
            return ((BinderObjectWrapper) wrapper).wrapped;
        }
        throw new IllegalArgumentException("Could not unwrap an object of another process.");
    }

    private static final class Remote extends RemoteProxy implements WrappedObject {
        Remote(IBinder remote) {
            super(remote, DESCRIPTOR, 0);
        }
    }
}
