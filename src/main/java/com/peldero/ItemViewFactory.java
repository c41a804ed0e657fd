/*
 * Builds the footer view for a container, its current child and a state.
 */
package com.peldero;

import android.view.View;
import android.widget.FrameLayout;

public interface ItemViewFactory {

    View createView(FrameLayout frameLayout, View view, int i);
}
