package com.ext;

import android.content.Context;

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
}
