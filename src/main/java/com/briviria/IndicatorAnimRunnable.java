/*
 * On run, chains two 100 ms ValueAnimators that move the indicator's bottom and top edges toward a
 * target tab's bounds, one edge after the other, with the order set by the sign of direction. Each
 * animator gets an IndicatorAnimListener tagged 0 to 3 for which edge and phase it drives. The
 * resulting AnimatorSet is stored in indicator.animator so TabIndicator.animateToTab can end it
 * before posting another run.
 */
package com.briviria;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

public final class IndicatorAnimRunnable implements Runnable {
   public final float targetBottom;
   public final float targetTop;
   public final TabIndicator indicator;
   // sign tells whether the target tab lies below (> 0) or above (< 0) the current one
   public final int direction;

   public IndicatorAnimRunnable(TabIndicator indicator, int direction, float targetBottom, float targetTop) {
      this.indicator = indicator;
      this.direction = direction;
      this.targetBottom = targetBottom;
      this.targetTop = targetTop;
   }

   @Override
   public final void run() {
      ValueAnimator secondAnimator = null;
      ValueAnimator firstAnimator = null;
      // Positive direction moves the bottom edge first and the top edge second, so the bar first
      // stretches to cover the target and then shrinks onto it.
      if (this.direction > 0) {
         firstAnimator = ValueAnimator.ofFloat(new float[]{this.indicator.bottom, this.targetBottom}).setDuration(100L);
         firstAnimator.addUpdateListener(new IndicatorAnimListener(this, 0));
         secondAnimator = ValueAnimator.ofFloat(new float[]{this.indicator.top, this.targetTop}).setDuration(100L);
         secondAnimator.addUpdateListener(new IndicatorAnimListener(this, 1));
      } else if (this.direction < 0) {
         firstAnimator = ValueAnimator.ofFloat(new float[]{this.indicator.top, this.targetTop}).setDuration(100L);
         firstAnimator.addUpdateListener(new IndicatorAnimListener(this, 2));
         secondAnimator = ValueAnimator.ofFloat(new float[]{this.indicator.bottom, this.targetBottom}).setDuration(100L);
         secondAnimator.addUpdateListener(new IndicatorAnimListener(this, 3));
      }

      // A direction of zero creates no animators, so nothing starts and indicator.animator keeps
      // its previous set.
      if (firstAnimator != null) {
         this.indicator.animator = new AnimatorSet();
         // after() makes the second animator start only when the first ends, giving 200 ms in
         // total.
         this.indicator.animator.play(secondAnimator).after(firstAnimator);
         this.indicator.animator.start();
      }

   }
}
