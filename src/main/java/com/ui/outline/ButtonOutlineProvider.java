/*
 * Gives an ImageFilterButton an outline shaped as a rounded rectangle that covers its full width
 * and height. Kind 0 derives the corner radius from the round percent, and any other kind uses the
 * button's fixed round radius.
 */
package com.ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

public final class ButtonOutlineProvider extends ViewOutlineProvider {
    public final ImageFilterButton button;
    public final int kind;

    public ButtonOutlineProvider(final ImageFilterButton button, final int kind) {
        this.kind = kind;
        this.button = button;
    }

    @Override
    public final void getOutline(final View view, final Outline outline) {
        switch (this.kind) {
            case 0:
                final ImageFilterButton button = this.button;
                final int width = button.getWidth();
                final int height = button.getHeight();
                // Radius is min(width, height) * percent / 2, so a 100 x 40 button at percent 1
                // gets radius 20, a full pill shape.
                outline.setRoundRect(0, 0, width, height, Math.min(width, height) * button.getRoundPercent() / 2.0f);
                break;
            default:
                final ImageFilterButton button2 = this.button;
                outline.setRoundRect(0, 0, button2.getWidth(), button2.getHeight(), button2.getRound());
                break;
        }
    }
}
