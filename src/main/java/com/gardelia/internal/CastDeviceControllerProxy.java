/*
 * Client-side binder proxy for the ICastDeviceController descriptor.
 */
package com.gardelia.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.jallevan.RemoteProxy;

public final class CastDeviceControllerProxy extends RemoteProxy implements com.binder.BaseProxy {
  public CastDeviceControllerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.cast.internal.ICastDeviceController", 2);
  }

  /**
   * Sends a parcel holding only the interface token as one-way transaction 1, so the call returns
   * without waiting for a reply.
   */
  public final void requestStatus() {
    Parcel parcel = this.newParcelWithToken();
    this.transactOneway(parcel, 1);
  }
}
