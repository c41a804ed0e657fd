/*
 * Binder-side callback that receives a Bundle from the remote cast service and completes the
 * TaskContext it was built with; onTransact decodes the incoming parcel and hands the Bundle to
 * onResult.
 */
package com.gardelia.internal;

import android.os.Bundle;
import android.os.Parcel;

import com.gardelia.internal2.ParcelUtils;
import com.stub.BinderStub;
import com.calsato.TaskContext;

public final class BundleCallbackStub extends BinderStub implements BundleCallback {

  public final int resultCode;
  public final TaskContext callback;

  public BundleCallbackStub(int resultCode, TaskContext callback) {
    super("com.google.android.gms.cast.internal.IBundleCallback", 2);
    this.resultCode = resultCode;
    this.callback = callback;
  }

  @Override
  public final boolean onTransact(int what, Parcel from, Parcel reply) {
    // Only transaction code 1 is handled: the Bundle is read, the parcel is checked for leftover
    // data, then delivered; any other code returns false as not handled.
    if (what == 1) {
      Bundle args = (Bundle) ParcelUtils.createParcelable(from, Bundle.CREATOR);
      ParcelUtils.enforceNoDataAvail(from);
      onResult(args);
      return true;
    }
    return false;
  }

  @Override
  public final void onResult(Bundle bundle) {
    // Every resultCode value, whether 0, 1 or any other, ends in the same setResult call.
    switch (resultCode) {
      case 0:
        callback.setResult(bundle);
        break;
      case 1:
        callback.setResult(bundle);
        return;
      default:
        callback.setResult(bundle);
        break;
    }
  }
}
