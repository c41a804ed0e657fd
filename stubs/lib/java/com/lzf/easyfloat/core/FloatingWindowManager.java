// Stand-in for EasyFloat's FloatingWindowManager (not served; see ../EasyFloat.java): the floating
// windows by tag, over the views EasyFloat's stand-in adds. Not part of the app.
package com.lzf.easyfloat.core;

import android.view.View;

import com.lzf.easyfloat.EasyFloat;

public final class FloatingWindowManager {
    private FloatingWindowManager() {
    }

    /** The window shown under [tag], or null when there is none. */
    public static FloatingWindowHelper getHelper(String tag) {
        View view = EasyFloat.getView(tag);
        return view == null ? null : new FloatingWindowHelper(view);
    }

    /** Shows or hides the window under [tag]. */
    public static void visible(boolean isShow, String tag, boolean needShow) {
        if (isShow) {
            EasyFloat.show(tag);
        } else {
            EasyFloat.hide(tag);
        }
    }
}
