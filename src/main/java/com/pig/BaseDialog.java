package com.pig;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Base of the app's dialogs: no title, a transparent window so the layout draws its own card, and
 * the helpers the dialogs call (setDimAmount, findView). style is a theme resource; the small
 * values (0, 6) that the callers pass name no resource and take the default dialog theme.
 */
public class BaseDialog extends AppCompatDialog {

    /** The view inflated by setContentView(int), which the bindings are made over. */
    public View rootView;

    public BaseDialog(Context context, int style) {
        super(context, (style >>> 24) != 0 ? style : 0);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        rootView = getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(android.R.id.content), false);
        setContentView(rootView);
    }

    /** How dark the screen behind the dialog gets, 0 (none) to 1 (black). */
    public final void setDimAmount(float amount) {
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(amount);
        }
    }

    public final <T extends View> T findView(int id) {
        return findViewById(id);
    }
}
