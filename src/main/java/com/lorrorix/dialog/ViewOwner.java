package com.lorrorix.dialog;

import android.content.Context;
import android.view.View;

import com.pig.AppDialog;

/**
 * A dialog listing Doh rows: view is its content view, which ViewFactory binds as DohListBinding.
 */
public class ViewOwner extends AppDialog {
    public View view;

    public ViewOwner(Context context, int style) {
        super(context, style);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.view = view;
    }
}
