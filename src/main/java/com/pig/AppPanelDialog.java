package com.pig;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A panel dialog over BaseDialog whose width is a share of the screen width.
 */
public class AppPanelDialog extends BaseDialog {

    public AppPanelDialog(Context context, int style) {
        super(context, style);
    }

    /** Makes the window ratio (0..1) of the screen width wide; the height wraps the content. */
    public final void setWindowRatio(float ratio) {
        Window window = getWindow();
        if (window != null) {
            int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * ratio);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
