package com.slide;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.pig.BaseDialog;

/**
 * A full-width dialog at the bottom of the screen whose height the caller sets (-1 fills the
 * screen, -2 wraps the content, else pixels).
 */
public class SlideDialog extends BaseDialog {

    public SlideDialog(Context context) {
        super(context, 0);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public final void setHeight(int height) {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }
}
