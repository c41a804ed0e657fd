/*
 * RecyclerView layout params that carry a spanIndex and spanFlags. Only the width/height
 * constructor sets spanIndex to -1; the other three leave both fields at Java's default of 0.
 */
package com.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class SpanLayoutParams extends androidx.recyclerview.widget.RecyclerView.LayoutParams {
    public int spanIndex;
    public int spanFlags;

    public SpanLayoutParams(int width, int height) {
        super(width, height);
        this.spanIndex = -1;
        this.spanFlags = 0;
    }

    public SpanLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public SpanLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public SpanLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
