package com.viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** The nested-scroll stop of a plain target view (androidx ViewCompat's). */
public final class ViewCompatHelper {

    private ViewCompatHelper() {
    }

    public static void stopNestedScroll(View target) {
        ViewCompat.stopNestedScroll(target);
    }
}
