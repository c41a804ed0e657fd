package com.pig;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A BaseDialog that sits at the bottom of the screen, full width, as a sheet (the comment lists).
 */
public class BaseBottomDialog extends BaseDialog {

    public BaseBottomDialog(Context context, int style) {
        super(context, style);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Makes the sheet [ratio] (0..1) of the screen height tall. */
    public final void setHeightRatio(float ratio) {
        Window window = getWindow();
        if (window != null) {
            int height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * ratio);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }
}
