/*
 * Gives an ImageFilterView an outline shaped as a rounded rectangle that covers its full width and
 * height. Kind 0 derives the corner radius from the round percent, and any other kind uses the
 * view's fixed round radius.
 */
package com.ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class ImageViewOutlineProvider extends ViewOutlineProvider {
    public final ImageFilterView view;
    public final int kind;

    public ImageViewOutlineProvider(final ImageFilterView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void getOutline(final View view, final Outline outline) {
        switch (this.kind) {
            case 0:
                final ImageFilterView view2 = this.view;
                final int width = view2.getWidth();
                final int height = view2.getHeight();
                // Radius is min(width, height) * percent / 2, so an 80 x 80 view at percent 0.5
                // gets radius 20.
                outline.setRoundRect(0, 0, width, height, Math.min(width, height) * view2.getRoundPercent() / 2.0f);
                break;
            default:
                final ImageFilterView view3 = this.view;
                outline.setRoundRect(0, 0, view3.getWidth(), view3.getHeight(), view3.getRound());
                break;
        }
    }
}
