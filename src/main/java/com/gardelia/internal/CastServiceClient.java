/*
 * Configures a client for the ICastService binder: it names the descriptor, the bind action and
 * the required features, and turns a connected IBinder into an ActionCallback proxy that other
 * code uses to send transactions.
 */
package com.gardelia.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.api.ConnectionFailureListener;
import com.api.ConnectionListener;
import com.config.ConnectionConfig;
import com.eltavo.NamespaceUtil;
import com.google.android.gms.common.Feature;

public final class CastServiceClient extends com.google.android.gms.common.internal.kMR {
  @Override
  public final Feature[] O2w() {
    return NamespaceUtil.FEATURES;
  }

  @Override
  public final int SM7() {
    return 12451000;
  }

  @Override
  public final String a67() {
    return "com.google.android.gms.cast.internal.ICastService";
  }

  @Override
  public final IInterface iCX(IBinder iBinder) {
    // A null binder yields null rather than a proxy.
    if (iBinder == null) {
      return null;
    }
    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
    // When the binder lives in this process and already is an ActionCallback, that object is
    // reused; otherwise a new ActionCallback wraps the remote binder under the same descriptor.
    if (localInterface instanceof ActionCallback) {
      return (ActionCallback) localInterface;
    }
    return new ActionCallback(iBinder, "com.google.android.gms.cast.internal.ICastService", 2);
  }

  @Override
  public final String waw() {
    return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
  }

  public CastServiceClient(Context context, Looper looper, int i, ConnectionConfig config, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
    super(context,looper, i, config, connectionListener, failureListener);
  }
}
