/*
 * Remote call run against a connected CastServiceClient: it sends the stored string array to the
 * cast service and completes the given TaskContext through a BundleCallbackStub once the service
 * replies.
 */
package com.gardelia.internal;

import android.os.Parcel;

import com.dalnetor.RemoteCall;
import com.gardelia.internal2.ParcelUtils;
import com.calsato.TaskContext;

public final class RemoteCallExecutor  implements RemoteCall {
  public final int operation;
  public final String[] values;

  public RemoteCallExecutor(CastClient client, String[] strArr, int operation) {
    this.operation = operation;
    this.values = strArr;
  }

  @Override
  public void accept(Object object, Object object2) {
    int operation = this.operation;
    CastServiceClient serviceClient = (CastServiceClient) object;
    TaskContext taskContext = (TaskContext) object2;
    // Operation 0 sends one-way transaction 6 with a stub of result code 1; every other value,
    // including the 2 set by the single-array constructor, sends transaction 7 with result code 2.
    switch (operation) {
      case 0:
        BundleCallbackStub BundleCallbackStub = new BundleCallbackStub(1, taskContext);
        com.gardelia.internal.ActionCallback proxy = (com.gardelia.internal.ActionCallback) serviceClient.OAh();
        Parcel parcel = proxy.newParcelWithToken();
        // The callback binder is written before the array, so the parcel holds token, callback,
        // then strings.
        ParcelUtils.writeStrongInterface(parcel, BundleCallbackStub);
        parcel.writeStringArray(values);
        proxy.transactOneway(parcel, 6);
        break;
      default:
        BundleCallbackStub BundleCallbackStub2 = new BundleCallbackStub(2, taskContext);
        com.gardelia.internal.ActionCallback proxy2 = (com.gardelia.internal.ActionCallback) serviceClient.OAh();
        Parcel parcel2 = proxy2.newParcelWithToken();
        ParcelUtils.writeStrongInterface(parcel2, BundleCallbackStub2);
        parcel2.writeStringArray(values);
        proxy2.transactOneway(parcel2, 7);
        return;
    }
  }

  public RemoteCallExecutor(String[] strArr) {
    this.operation = 2;
    this.values = strArr;
  }

}
