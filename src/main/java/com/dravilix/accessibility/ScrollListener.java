/*
 * Forwards every view-tree scroll change to the slider's gDT method and keeps no state of its own.
 */
package com.dravilix.accessibility;

import android.view.ViewTreeObserver;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final com.google.android.material.slider.nkP slider;

    public ScrollListener(com.google.android.material.slider.nkP slider) {
        this.slider = slider;
    }

    public final void onScrollChanged() {
        this.slider.gDT();
    }
}
