/*
 * Supplies the offsets, thresholds and margin accessors for dragging a side sheet, mirrored for
 * the two edges by kind. Every value is computed at call time from the behavior's jxg, htN, Afs,
 * AD0 and jIq fields and the view's current bounds, so it follows any change to them.
 * calculateSlideOffset and isReleasedNearHiddenEdge build on getExpandedOffset and
 * getHiddenOffset, and getMinDragOffset reuses getExpandedOffset for the right-hand kind.
 */
package com.alvivel.sheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.flow.FlowUtil;
import com.google.android.material.sidesheet.SideSheetBehavior;

// Side sheet geometry: kind 0 is a sheet on the left edge, any other kind a sheet on the right edge
public final class SideSheetDragCallback extends FlowUtil {
   public final int kind;
   public final SideSheetBehavior behavior;

   public SideSheetDragCallback(SideSheetBehavior b, int src) {
      this.kind = src;
      this.behavior = b;
   }

   @Override
   public final int getMaxDragOffset() {
      int result = this.kind;
      SideSheetBehavior sheet;
      int margin;
      switch(result) {
         case 0:
            sheet = this.behavior;
            margin = sheet.htN;
            result = margin;
            break;
         default:
            result = this.behavior.jxg;
      }

      return result;
   }

   @Override
   public final int getExpandedOffset() {
      int result = this.kind;
      SideSheetBehavior sheet;
      switch(result) {
         case 0:
            sheet = this.behavior;
            result = Math.max(0, sheet.AD0 + sheet.htN);
            break;
         default:
            result = this.behavior.jxg;
            sheet = this.behavior;
            result = Math.max(0, result - sheet.Afs - sheet.htN);
      }

      return result;
   }

   @Override
   public final void updateCoplanarSiblingMargin(ViewGroup.MarginLayoutParams params, int sheetEdge, int margin) {
      switch(this.kind) {
         case 0:
            if (sheetEdge <= this.behavior.jxg) {
               params.leftMargin = margin;
            }
            break;
         default:
            int parentWidth = this.behavior.jxg;
            if (sheetEdge <= parentWidth) {
               params.rightMargin = parentWidth - sheetEdge;
            }
      }

   }

   @Override
   public final boolean isSwipeSignificant(float velocityX, float velocityY) {
      boolean significant = true;
      boolean significantRight = true;
      int side = this.kind;
      boolean fast;
      if (side != 0) {
         if (Math.abs(velocityX) > Math.abs(velocityY)) {
            if (Math.abs(velocityX) > 500.0F) {
               fast = significantRight;
            } else {
               fast = false;
            }
         } else {
            fast = false;
         }

         if (!fast) {
            significant = false;
         }

         return significant;
      } else {
         if (Math.abs(velocityX) > Math.abs(velocityY)) {
            if (Math.abs(velocityX) > 500.0F) {
               fast = significant;
            } else {
               fast = false;
            }
         } else {
            fast = false;
         }

         return fast;
      }
   }

   @Override
   public final int getSideMargin(ViewGroup.MarginLayoutParams params) {
      int margin = this.kind;
      if (margin != 0) {
         margin = params.rightMargin;
      } else {
         margin = params.leftMargin;
      }

      return margin;
   }

   @Override
   public final float calculateSlideOffset(int position) {
      int side = this.kind;
      float offset;
      if (side != 0) {
         offset = position;
         float parentWidth = this.behavior.jxg;
         offset = (parentWidth - offset) / (parentWidth - (float)this.getExpandedOffset());
      } else {
         float hiddenOffset = (float)this.getHiddenOffset();
         offset = (float)position;
         offset = (offset - hiddenOffset) / ((float)this.getExpandedOffset() - hiddenOffset);
      }

      return offset;
   }

   @Override
   public final void setSideMargin(ViewGroup.MarginLayoutParams params, int margin) {
      if (this.kind != 0) {
         params.rightMargin = margin;
      } else {
         params.leftMargin = margin;
      }

   }

   @Override
   public final boolean isReleasedNearHiddenEdge(View view) {
      boolean nearLeft = false;
      boolean nearRight = false;
      int edge = this.kind;
      boolean near;
      if (edge != 0) {
         edge = view.getLeft();
         near = nearRight;
         if (edge > (this.getExpandedOffset() + this.behavior.jxg) / 2) {
            near = true;
         }
      } else {
         edge = view.getRight();
         near = nearLeft;
         if (edge < (this.getExpandedOffset() - this.getHiddenOffset()) / 2) {
            near = true;
         }
      }

      return near;
   }

   @Override
   public final int getParentOuterEdge(CoordinatorLayout layout) {
      int edge = this.kind;
      if (edge != 0) {
         edge = layout.getRight();
      } else {
         edge = layout.getLeft();
      }

      return edge;
   }

   @Override
   public final int getCoplanarSiblingMargin(ViewGroup.MarginLayoutParams params) {
      int margin = this.kind;
      if (margin != 0) {
         margin = params.rightMargin;
      } else {
         margin = params.leftMargin;
      }

      return margin;
   }

   @Override
   public final boolean isMovingAwayFromEdge(float velocity) {
      int side = this.kind;
      boolean away = true;
      if (side != 0) {
         if (velocity >= 0.0F) {
            away = false;
         }
      } else {
         if (velocity <= 0.0F) {
            away = false;
         }

         return away;
      }

      return away;
   }

   @Override
   public final boolean isPastHideThreshold(View view, float velocity) {
      float projected = 0.0F;
      boolean pastLeft = true;
      boolean pastRight = false;
      SideSheetBehavior sheet;
      float edge;
      boolean past;
      if (this.kind != 0) {
         edge = (float)view.getRight();
         sheet = this.behavior;
         projected = Math.abs(edge + velocity * sheet.jIq);
         past = pastRight;
         if (projected > 0.5F) {
            past = true;
         }
      } else {
         edge = (float)view.getLeft();
         sheet = this.behavior;
         edge = Math.abs(velocity * sheet.jIq + edge);
         past = pastLeft;
         if (edge <= 0.5F) {
            past = false;
         }
      }

      return past;
   }

   @Override
   public final int getMinDragOffset() {
      int side = this.kind;
      int offset;
      if (side != 0) {
         offset = this.getExpandedOffset();
      } else {
         offset = -this.behavior.Afs;
      }

      return offset;
   }

   @Override
   public final int getHiddenOffset() {
      int side = this.kind;
      int offset;
      if (side != 0) {
         offset = this.behavior.jxg;
      } else {
         SideSheetBehavior sheet = this.behavior;
         offset = -sheet.Afs;
         side = sheet.htN;
         offset -= side;
      }

      return offset;
   }

   @Override
   public final int getOuterEdge(View view) {
      int edge = this.kind;
      if (edge != 0) {
         edge = view.getLeft() - this.behavior.htN;
      } else {
         edge = view.getRight() + this.behavior.htN;
      }

      return edge;
   }

   @Override
   public final int getSheetEdge() {
      byte edge;
      if (this.kind != 0) {
         edge = 0;
      } else {
         edge = 1;
      }

      return edge;
   }
}
