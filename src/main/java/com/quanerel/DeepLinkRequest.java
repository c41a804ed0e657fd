/*
 * Holder with final fields that bundles an Android Context with an optional Uri, extras Bundle and
 * Intent, for DeepLinkMatcher and DeepLinkHandler.
 */
package com.quanerel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;


public final class DeepLinkRequest {

   public final Context context;
   public final Uri uri;
   public final Bundle extras;
   public final Intent intent;

   public DeepLinkRequest(Context context, Uri uri, Bundle extras, Intent intent) {
      // Only context is checked for null; uri, extras and intent are stored as given, null
      // included.
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.uri = uri;
      this.extras = extras;
      this.intent = intent;
   }
}
