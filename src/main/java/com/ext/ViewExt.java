package com.ext;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

import androidx.appcompat.app.AppCompatActivity;

/** Java face of the view helpers in Views.kt. */
public final class ViewExt {
    private ViewExt() {
    }

    /** The AppCompatActivity this context belongs to; null when there is none. */
    public static AppCompatActivity getActivity(Context context) {
        Object activity = ViewsKt.findActivity(context);
        return activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
    }

    /** Runs action with view after delayMillis, on the view's thread (nothing if the view is gone by then). */
    public static void postDelayed(View view, long delayMillis, Function1 action) {
        view.postDelayed(() -> action.invoke(view), delayMillis);
    }
}
