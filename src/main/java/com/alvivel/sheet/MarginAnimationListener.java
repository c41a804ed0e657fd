/*
 * On each ValueAnimator frame, passes the animated fraction, startMargin and 0 to
 * AnimationInterpolator.interpolate. It writes the result into the shared margin params through
 * the side sheet behavior's QtN, then asks the content view to lay out again.
 */
package com.alvivel.sheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.anim.AnimationInterpolator;
import com.flow.FlowUtil;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MarginAnimationListener implements ValueAnimator.AnimatorUpdateListener {
   public final View contentView;
   public final ViewGroup.MarginLayoutParams params;
   public final SideSheetBehavior sheetBehavior;
   public final int startMargin;

   public MarginAnimationListener(SideSheetBehavior sheetBehavior, ViewGroup.MarginLayoutParams params, int startMargin, View contentView) {
      this.sheetBehavior = sheetBehavior;
      this.params = params;
      this.startMargin = startMargin;
      this.contentView = contentView;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      FlowUtil delegate = this.sheetBehavior.QtN;
      float fraction = animation.getAnimatedFraction();
      int margin = this.startMargin;
      int currentMargin = AnimationInterpolator.interpolate(fraction, margin, 0);
      delegate.setMargin(this.params, currentMargin);
      // Changing the params object in place does not trigger layout, so without this request the
      // new margin would not show until some other layout pass.
      this.contentView.requestLayout();
   }
}
