/*
 * ViewGroup layout params extended with per-child pager fields: a decor flag, a page position, a
 * width factor and a pending-measure flag. Both constructors only delegate to the superclass.
 */
package com.app.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PagerLayoutParams extends ViewGroup.LayoutParams {

    public boolean isDecor;
    public int position;
    public float widthFactor;
    public boolean needsMeasure;

    public PagerLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PagerLayoutParams(int width, int height) {
        super(width, height);
    }
}
