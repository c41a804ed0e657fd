// Stand-in for Play services' IObjectWrapper (com.google.android.gms.dynamic): an object handed across a binder.
package com.dynamic;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
