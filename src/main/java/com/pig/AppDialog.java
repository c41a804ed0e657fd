package com.pig;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * A BaseDialog whose window width is a share of the screen width.
 */
public class AppDialog extends BaseDialog {

    public AppDialog(Context context, int style) {
        super(context, style);
    }

    /** Makes the window [ratio] of the screen wide. */
    public final void setWindowRatio(float ratio) {
        Window window = getWindow();
        if (window != null) {
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * ratio);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
