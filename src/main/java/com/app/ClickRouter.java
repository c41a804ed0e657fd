/*
 * Handles a view click according to kind. Kind 0 passes the "setting/app" Uri, an empty Bundle, a
 * null fourth argument and a new UriSession to RouteRegistry.openExternalUri2. Any other kind
 * calls EventChannel.send with "MAIN_GAME" and two false flags.
 */
package com.app;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.eventbus.EventChannel;
import com.dialog.util.UriSession;
import com.quanerel.RouteRegistry;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class ClickRouter implements View.OnClickListener {

    // Selects which click action this instance performs.
    public final int kind;

    public ClickRouter(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so any other value, negative ones included, takes the default branch;
        // new ClickRouter(5) behaves like new ClickRouter(1).
        switch (this.kind) {
            case 0:
                Context context = view.getContext();
                // A null context throws NullPointerException here, before any Bundle or Uri is
                // built.
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Bundle arguments = new Bundle();
                Uri uri = Uri.parse("setting/app");
                RouteRegistry.openExternalUri2(context, uri, arguments, null, new UriSession());
                return;
            default:
                EventChannel.send("MAIN_GAME", false, false);
                return;
        }
    }
}
