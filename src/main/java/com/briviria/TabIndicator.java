/*
 * A vertical LinearLayout that draws one filled bar beside its children, spanning from top to
 * bottom and starting at left, with width PqP, colour xRm and corner radius GG3 read from the
 * owning VerticalTabLayout. The bar moves in two ways: updateIndicatorPosition blends between
 * neighbouring children while the pager is dragged, and animateToTab posts an
 * IndicatorAnimRunnable, whose AnimatorSet is kept in animator. applyGravity uses the layout's qT5
 * value to choose padding and left.
 */
package com.briviria;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.LinearLayout;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class TabIndicator extends LinearLayout {
   public final Paint paint;
   public final RectF rect;
   public final VerticalTabLayout tabLayout;
   public float top;
   public float left;
   public float bottom;
   public int padding;
   public AnimatorSet animator;

   public TabIndicator(VerticalTabLayout layout, Context context) {
      super(context);
      this.tabLayout = layout;
      this.setWillNotDraw(false);
      this.setOrientation(1);
      this.paint = new Paint();
      this.paint.setAntiAlias(true);
      // A qT5 of 0 is replaced with 3 before applyGravity runs, so an unset value takes the first
      // branch.
      if (layout.qT5 == 0) {
         layout.qT5 = 3;
      }

      this.rect = new RectF();
      this.applyGravity();
   }

   public final void applyGravity() {
      if (this.tabLayout.qT5 == 3) {
         this.left = 0.0F;
         // A nonzero padding is written back into the layout's PqP, which then gives both this
         // padding and the bar width drawn in onDraw.
         if (this.padding != 0) {
            this.tabLayout.PqP = this.padding;
         }

         this.setPadding(this.tabLayout.PqP, 0, 0, 0);
      } else if (this.tabLayout.qT5 == 5) {
         if (this.padding != 0) {
            this.tabLayout.PqP = this.padding;
         }

         // This branch leaves left unchanged, so it keeps whatever value it already holds.
         this.setPadding(0, 0, this.tabLayout.PqP, 0);
      } else if (this.tabLayout.qT5 == 119) {
         this.left = 0.0F;
         this.setPadding(0, 0, 0, 0);
      }

      // Posted rather than called, so the refresh runs on a later pass of the UI thread's queue.
      this.post(new IndicatorRefreshRunnable(this, 0));
   }

   /**
    * The integer part picks a child and the fraction blends toward the next one. For example, 1.25
    * gives top = child1.top + 0.25 × (child2.top − child1.top). For the last child, or when the
    * ceiling is 0, there is no blending, because no next child is used.
    */
   public final void updateIndicatorPosition(float position) {
      View current = this.getChildAt((int)Math.floor((double)position));
      if (Math.floor((double)position) == (double)(this.getChildCount() - 1) || Math.ceil((double)position) == 0.0D) {
         this.top = (float)current.getTop();
         this.bottom = (float)current.getBottom();
      } else {
         View next = this.getChildAt((int)Math.floor((double)position) + 1);
         this.top = (float)current.getTop() + (position - (float)((int)Math.floor((double)position))) * (float)(next.getTop() - current.getTop());
         this.bottom = (float)current.getBottom() + (position - (float)((int)Math.floor((double)position))) * (float)(next.getBottom() - current.getBottom());
      }

      this.invalidate();
   }

   public final void animateToTab(int index) {
      // Measured against the layout's currently selected position, so the result depends on
      // calling this before the selection changes. Its sign sets the edge order in
      // IndicatorAnimRunnable.
      int direction = index - this.tabLayout.getSelectedTabPosition();
      View child = this.getChildAt(index);
      float childTop = (float)child.getTop();
      float childBottom = (float)child.getBottom();
      // If the bar already matches the child's bounds, nothing is posted.
      if (this.top != childTop || this.bottom != childBottom) {
         // A running set is ended first so two sets never drive top and bottom at once.
         if (this.animator != null && this.animator.isRunning()) {
            this.animator.end();
         }

         this.post(new IndicatorAnimRunnable(this, direction, childBottom, childTop));
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.paint.setColor(this.tabLayout.xRm);
      this.rect.left = this.left;
      this.rect.top = this.top;
      this.rect.right = this.rect.left + (float)this.tabLayout.PqP;
      this.rect.bottom = this.bottom;
      // A nonzero GG3 is used as both corner radii. Zero draws a plain rectangle.
      if (this.tabLayout.GG3 != 0.0F) {
         canvas.drawRoundRect(this.rect, this.tabLayout.GG3, this.tabLayout.GG3, this.paint);
      } else {
         canvas.drawRect(this.rect, this.paint);
      }

   }
}
