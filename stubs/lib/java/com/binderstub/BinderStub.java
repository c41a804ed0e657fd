// Stand-in for the remote-display module's binder stub base (Play services' internal zzb there): a Binder known by its descriptor.
package com.binderstub;

public class BinderStub extends com.stub.BinderStub {
    public BinderStub(String descriptor, int kind) {
        super(descriptor, kind);
    }
}
