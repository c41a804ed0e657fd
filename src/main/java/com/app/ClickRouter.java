package com.app;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bus.LiveEvents;
import com.format.StringFormatter;
import com.taltatia.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.main.ui.MainActivity;

/**
 * Routes a click by kind: 0 opens the app settings screen, and any other kind emits a main-game
 * event.
 */
public final class ClickRouter implements View.OnClickListener {

    // Selects which click action this instance performs.
    public final int kind;

    public ClickRouter(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // getContext() should never return null for an attached view. The check makes a
                // null fail fast.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Bundle arguments = new Bundle();
                Uri uri = Uri.parse("setting/app");
                LazyKt.navigate(context, uri, arguments, null, StringFormatter.requireValue(uri, "parse(...)"));
                return;
            default:
                KProperty[] kPropertyArr = MainActivity.propertyDelegates;
                // Posts false on the "MAIN_GAME" channel to its observers.
                LiveEvents.emit("MAIN_GAME", false);
                return;
        }
    }
}
