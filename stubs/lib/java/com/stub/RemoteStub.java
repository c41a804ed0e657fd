// Stand-in for Play services' binder stub base as the Cast framework's listener stubs extend it: each call goes to dispatchTransaction.
package com.stub;

import android.os.Parcel;

public abstract class RemoteStub extends BinderStub {
    public RemoteStub(String descriptor, int kind) {
        super(descriptor, kind);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply);

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return dispatchTransaction(code, data, reply);
    }
}
