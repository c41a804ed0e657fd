// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat, not served): the callback that sets up
// a floating window's view once it is inflated. Not part of the app.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
