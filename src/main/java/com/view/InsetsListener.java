package com.view;

import android.view.View;

/** Told of each change of a view's window insets; returns the insets the next listener sees. */
public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
