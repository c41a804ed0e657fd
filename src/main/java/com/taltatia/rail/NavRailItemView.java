/*
 * A navigation rail item that gives the base item view rail-specific layout and icon-margin
 * resources.
 */
package com.taltatia.rail;

import android.content.Context;
import android.view.View;

import com.app.main.R;
import com.google.android.material.navigation.NavigationBarItemView;

public final class NavRailItemView extends NavigationBarItemView {
    public NavRailItemView(Context context) {
        super(context);
    }

    @Override
    public final int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public final int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    // Without a height limit, make the item at least as tall as the spec's size.
    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Mode 0 is UNSPECIFIED. For example, a spec size of 80 with a measured height of 56
        // yields 80, while EXACTLY or AT_MOST keeps the parent's result.
        if (View.MeasureSpec.getMode(i2) == 0) {
            setMeasuredDimension(getMeasuredWidthAndState(), Math.max(getMeasuredHeight(), View.MeasureSpec.getSize(i2)));
        }
    }
}
