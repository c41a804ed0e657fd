// Stand-in for EasyFloat's FloatingWindowHelper (not served; see ../EasyFloat.java): one floating
// window and its config. Not part of the app.
package com.lzf.easyfloat.core;

import android.view.View;

import com.lzf.easyfloat.data.FloatConfig;

public final class FloatingWindowHelper {
    private final View view;

    FloatingWindowHelper(View view) {
        this.view = view;
    }

    public FloatConfig getConfig() {
        return new FloatConfig(view.getVisibility() == View.VISIBLE);
    }
}
