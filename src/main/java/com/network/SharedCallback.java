/*
 * Reports OkHttp failures through AppUtils.reportUrlError, keyed by the failing request's host.
 * The request, response and connect callbacks forward to EventListener first and then send a
 * tagged message naming the callback and the exception; connect failures also name the address
 * host. kind selects a branch only in callFailed, where both branches report the same way.
 */
package com.network;

import okhttp3.Call;
import com.app.storage.AppUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.EventListener;

public final class SharedCallback extends EventListener {
   public final int kind;

   public SharedCallback(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final void requestFailed(Call call, IOException iOException) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(iOException, "ioe");
      // Calling super first keeps the base listener's behaviour before the report is sent.
      super.requestFailed(call, iOException);
      AppUtils.reportUrlError(call.request().url().host(), "[requestFailed][" + iOException + "]");
   }

   @Override
   public final void responseFailed(Call call, IOException iOException) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(iOException, "ioe");
      super.responseFailed(call, iOException);
      AppUtils.reportUrlError(call.request().url().host(), "[responseFailed][" + iOException + "]");
   }

   @Override
   public final void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, okhttp3.Protocol protocol, IOException iOException) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
      super.connectFailed(call, inetSocketAddress, proxy, protocol, iOException);
      // getHostString gives the host as given, without a reverse DNS lookup, so reporting does not
      // add a network call.
      AppUtils.reportUrlError(call.request().url().host(), "[connectFailed][" + inetSocketAddress.getHostString() + "][" + iOException + "]");
   }

   @Override
   public final void callFailed(Call call, IOException iOException) {
      // callFailed neither forwards to EventListener nor null-checks the exception; a null
      // exception would appear as the text null in the message.
      switch (this.kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(call, "call");
            AppUtils.reportUrlError(call.request().url().host(), "[callFailed][" + iOException + "]");
            break;
         }
         default: {
            Intrinsics.checkNotNullParameter(call, "call");
            AppUtils.reportUrlError(call.request().url().host(), "[callFailed][" + iOException + "]");
         }
      }
   }
}
