package com.context;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ext.ViewExt;

/** Context helpers for the Java callers. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The AppCompatActivity this context belongs to; null when there is none. */
    public static AppCompatActivity findActivity(Context context) {
        return ViewExt.getActivity(context);
    }
}
