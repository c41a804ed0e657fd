/*
 * Both getters read the system-bar insets of the wrapped WindowInsetsCompat, in pixels. Each call
 * reads them again.
 */
package com.view;

import androidx.core.view.WindowInsetsCompat;

/** A view's window insets, read side by side. */
public final class WindowInsetsWrapper {
    public final WindowInsetsCompat insets;

    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getLeftInset() {
        return insets.getInsets(WindowInsetsCompat.Type.systemBars()).left;
    }

    public int getRightInset() {
        return insets.getInsets(WindowInsetsCompat.Type.systemBars()).right;
    }
}
