/*
 * Animates a view's background: on each frame it mixes startColor toward endColor by the
 * animator's current fraction with BackgroundHighlighter.COLOR_EVALUATOR and sets the result on
 * the owner's targetView.
 */
package com.peltario;

import android.animation.ValueAnimator;

public final class ArgbUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BackgroundHighlighter owner;
    public final int startColor;
    public final int endColor;


    public ArgbUpdateListener(BackgroundHighlighter owner, int startColor, int endColor) {
        this.owner = owner;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        BackgroundHighlighter owner = this.owner;
        // Fails fast with NullPointerException if owner is null, before any color is computed.
        owner.getClass();
        int intValue = (Integer) BackgroundHighlighter.COLOR_EVALUATOR.evaluate(animator.getAnimatedFraction(), startColor, endColor);
        owner.targetView.setBackgroundColor(intValue);
    }
}
