// Stand-in for EasyFloat's FloatConfig (not served; see ../EasyFloat.java): whether a floating
// window is showing. Not part of the app.
package com.lzf.easyfloat.data;

public final class FloatConfig {
    private final boolean isShow;

    public FloatConfig(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }
}
