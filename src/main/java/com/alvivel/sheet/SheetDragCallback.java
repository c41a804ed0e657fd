/*
 * Acts as the drag callback for either a side sheet (kind 0) or a bottom sheet, casting the shared
 * holder to the matching behavior and reading its fields directly. tryCaptureView decides whether
 * a touch may start a drag. The clamp methods keep the side sheet moving only sideways and the
 * bottom sheet only up and down. Position changes are pushed back into the behavior, and
 * onViewReleased picks a target state number that is handed to the behavior to settle toward.
 */
package com.alvivel.sheet;

import android.view.View;
import android.view.ViewGroup;

import com.behavior.SheetBehaviorHolder;
import com.common.RequestHelper;
import com.drag.DragCallback;
import com.flow.FlowUtil;
import com.text.StringConcat;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SheetDragCallback extends DragCallback {
   /**
    * 0 selects the side-sheet paths and any other value selects the bottom-sheet paths. The
    * exception is getVerticalDragRange, which uses the bottom-sheet range only for 1 and otherwise
    * falls back to the superclass.
    */
   public final int kind;
   public final SheetBehaviorHolder sheet;

   public SheetDragCallback(SheetBehaviorHolder sheet, int kind) {
      super(14);
      this.kind = kind;
      this.sheet = sheet;
   }

   /**
    * For the side sheet the horizontal range is the sum of the behavior's Afs and htN fields;
    * other kinds defer to the superclass.
    */
   @Override
   public int getViewHorizontalDragRange(View child) {
      switch (this.kind) {
         case 0:
            SideSheetBehavior behavior = (SideSheetBehavior)this.sheet;
            return behavior.Afs + behavior.htN;
         case 1:
         default:
            return super.getViewHorizontalDragRange(child);
      }
   }

   /**
    * The side sheet can be grabbed only while its state field is not 1 and its weak reference
    * still resolves to this child; a cleared reference yields null and so never matches.
    */
   @Override
   public final boolean tryCaptureView(View child, int pointerId) {
      switch (this.kind) {
         case 0:
            SideSheetBehavior sideBehavior = (SideSheetBehavior)this.sheet;
            int sideState = sideBehavior.nTd;
            boolean captured = false;
            if (sideState != 1) {
               Reference sheetRef = sideBehavior.mMs;
               if (sheetRef != null && sheetRef.get() == child) {
                  captured = true;
               }

               return captured;
            }

            return false;
         default:
            BottomSheetBehavior bottomBehavior = (BottomSheetBehavior)this.sheet;
            int bottomState = bottomBehavior.PqP;
            captured = true;
            // A bottom sheet in state 1, or with Oyu set, refuses every capture.
            if (bottomState != 1 && !bottomBehavior.Oyu) {
               // In state 3, when the touching pointer is FQd, a nested scrolling child that can
               // still scroll up keeps the gesture, so the sheet does not start dragging.
               if (bottomState == 3 && bottomBehavior.FQd == pointerId) {
                  Reference scrollRef = bottomBehavior.T1F;
                  View scrollingChild;
                  if (scrollRef != null) {
                     scrollingChild = (View)scrollRef.get();
                  } else {
                     scrollingChild = null;
                  }

                  if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                     return false;
                  }
               }

               System.currentTimeMillis();
               Reference viewRef = bottomBehavior.M7z;
               // Otherwise capture succeeds only for the exact view held by M7z.
               if (viewRef != null && viewRef.get() == child) {
                  return captured;
               }
            }

            return false;
      }
   }

   /**
    * Chooses a settle target from the release velocity and position, then passes it to the
    * behavior's settle call with true as the last argument.
    */
   @Override
   public final void onViewReleased(View releasedChild, float xvel, float yvel) {
      switch (this.kind) {
         case 0:
            SideSheetBehavior sideBehavior = (SideSheetBehavior)this.sheet;
            FlowUtil delegate = sideBehavior.QtN;
            // Side sheet: target 3 stays when isFlingToExpand accepts xvel; otherwise the branches
            // below may change it to 5.
            int sideTarget = 3;
            if (!delegate.isFlingToExpand(xvel)) {
               // When hiding is considered, a hide fling or a release past the hide threshold
               // gives 5; otherwise 3 remains.
               if (sideBehavior.QtN.shouldConsiderHiding(releasedChild, xvel)) {
                  delegate = sideBehavior.QtN;
                  if (delegate.isHideFling(xvel, yvel) || sideBehavior.QtN.isPastHideThreshold(releasedChild)) {
                     sideTarget = 5;
                  }
               } else if (xvel == 0.0F || !(Math.abs(xvel) > Math.abs(yvel))) {
                  // With no horizontal velocity, or vertical speed at least as large, the nearer
                  // offset wins: left 100 with expanded offset 0 and hidden offset 300 gives 100 <
                  // 200, so 3.
                  int left = releasedChild.getLeft();
                  if (Math.abs(left - sideBehavior.QtN.getExpandedOffset()) < Math.abs(left - sideBehavior.QtN.getHiddenOffset())) {
                     sideTarget = 3;
                  } else {
                     sideTarget = 5;
                  }
               } else {
                  // A mostly horizontal fling that isFlingToExpand rejected goes to 5.
                  sideTarget = 5;
               }
            }

            sideBehavior.QiR(releasedChild, sideTarget, true);
            break;
         default:
            // Bottom sheet starts from 6; each branch below either keeps it or replaces it with 3,
            // 4 or 5.
            int bottomTarget = 6;
            BottomSheetBehavior bottomBehavior = (BottomSheetBehavior)this.sheet;
            // On an upward release, BGL set gives 3; otherwise it is 3 only when the top is at or
            // above Hsu, and 6 remains if not.
            if (yvel < 0.0F) {
               if (!bottomBehavior.BGL) {
                  int currentTop = releasedChild.getTop();
                  System.currentTimeMillis();
                  bottomBehavior.getClass();
                  if (currentTop <= bottomBehavior.Hsu) {
                     bottomTarget = 3;
                  }
               } else {
                  bottomTarget = 3;
               }
            } else if (bottomBehavior.xRm && bottomBehavior.ojb(releasedChild, yvel)) {
               // Reached only when xRm is set and ojb accepts the release; a mostly vertical fling
               // faster than gDT hides outright.
               if (Math.abs(xvel) < Math.abs(yvel) && yvel > bottomBehavior.gDT) {
                  bottomTarget = 5;
               } else {
                  int releasedTop = releasedChild.getTop();
                  // Otherwise the sheet hides when its top is past the midpoint of YYH and jIq():
                  // with YYH 2000 and jIq() 200 the midpoint is 1100, so a top of 1200 gives 5.
                  if (releasedTop > (bottomBehavior.YYH + bottomBehavior.jIq()) / 2) {
                     bottomTarget = 5;
                  } else if (bottomBehavior.BGL || Math.abs(releasedChild.getTop() - bottomBehavior.jIq()) < Math.abs(releasedChild.getTop() - bottomBehavior.Hsu)) {
                     // Short of that midpoint it becomes 3 with BGL set or when nearer jIq() than
                     // Hsu, and stays 6 otherwise.
                     bottomTarget = 3;
                  }
               }
            } else if (yvel != 0.0F && !(Math.abs(xvel) > Math.abs(yvel))) {
               // A mostly vertical downward release lands on 4, unless BGL is unset and the top is
               // nearer Hsu than zVq, in which case 6 remains.
               int draggedTop = releasedChild.getTop();
               if (!bottomBehavior.BGL && Math.abs(draggedTop - bottomBehavior.Hsu) < Math.abs(draggedTop - bottomBehavior.zVq)) {
                  bottomBehavior.getClass();
               } else {
                  bottomTarget = 4;
               }
            } else {
               // With no vertical velocity, or a mostly horizontal release, the target is chosen
               // by position alone.
               int settledTop = releasedChild.getTop();
               if (bottomBehavior.BGL) {
                  // With BGL set, the choice is between s0K (giving 3) and zVq (giving 4),
                  // whichever is closer.
                  if (Math.abs(settledTop - bottomBehavior.s0K) < Math.abs(settledTop - bottomBehavior.zVq)) {
                     bottomTarget = 3;
                  } else {
                     bottomTarget = 4;
                  }
               } else {
                  int halfExpanded = bottomBehavior.Hsu;
                  if (settledTop < halfExpanded) {
                     // Above Hsu, the top value itself is compared with its distance to zVq: Hsu
                     // 800, zVq 1600 and top 500 give 500 < 1100, so 3; otherwise 6.
                     if (settledTop < Math.abs(settledTop - bottomBehavior.zVq)) {
                        bottomTarget = 3;
                     } else {
                        bottomBehavior.getClass();
                     }
                  } else if (Math.abs(settledTop - halfExpanded) < Math.abs(settledTop - bottomBehavior.zVq)) {
                     // At or below Hsu, being nearer Hsu than zVq keeps 6; otherwise the target
                     // becomes 4.
                     bottomBehavior.getClass();
                  } else {
                     bottomTarget = 4;
                  }
               }
            }

            bottomBehavior.getClass();
            bottomBehavior.QQ5(releasedChild, bottomTarget, true);
      }

   }

   /**
    * When the reported drag state is 1, the behavior's own state is set to 1, but only if its flag
    * is set (QiR for the side sheet, IXM for the bottom sheet).
    */
   @Override
   public final void onViewDragStateChanged(int state) {
      switch (this.kind) {
         case 0:
            if (state == 1) {
               SideSheetBehavior sideBehavior = (SideSheetBehavior)this.sheet;
               if (sideBehavior.QiR) {
                  sideBehavior.QEl(1);
               }
            }
            break;
         default:
            if (state == 1) {
               BottomSheetBehavior bottomBehavior = (BottomSheetBehavior)this.sheet;
               if (bottomBehavior.IXM) {
                  bottomBehavior.XC4(1);
               }
            }
      }

   }

   /**
    * Side sheet: the top is pinned to its current value so drags move only sideways. Bottom sheet:
    * the top is clamped with jIq() and getVerticalDragRange() as the bounds.
    */
   @Override
   public final int clampViewPositionVertical(View child, int top) {
      switch (this.kind) {
         case 0:
            return child.getTop();
         default:
            return RequestHelper.clamp(top, ((BottomSheetBehavior)this.sheet).jIq(), this.getVerticalDragRange());
      }
   }

   @Override
   public final void onViewPositionChanged(View changedView, int left, int top) {
      switch (this.kind) {
         case 0:
            SideSheetBehavior sideBehavior = (SideSheetBehavior)this.sheet;
            // The side sheet keeps an optional coplanar view in a weak reference; its margins are
            // recomputed from the sheet's new left and right edges.
            Reference coplanarRef = sideBehavior.XC4;
            View coplanarView;
            if (coplanarRef != null) {
               coplanarView = (View)coplanarRef.get();
            } else {
               coplanarView = null;
            }

            if (coplanarView != null) {
               ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)coplanarView.getLayoutParams();
               if (layoutParams != null) {
                  sideBehavior.QtN.applyMargins(layoutParams, changedView.getLeft(), changedView.getRight());
                  // The params were edited in place, so setting them again makes the view lay out
                  // with the new margins.
                  coplanarView.setLayoutParams(layoutParams);
               }
            }

            Set listeners = sideBehavior.X36;
            if (!listeners.isEmpty()) {
               sideBehavior.QtN.getSlideOffset(left);
               Iterator iterator = listeners.iterator();
               if (iterator.hasNext()) {
                  throw StringConcat.elementError(iterator);
               }
            }

            return;
         // Bottom sheet: only the new top is forwarded to the behavior's nTd.
         default:
            ((BottomSheetBehavior)this.sheet).nTd(top);
      }
   }

   /**
    * Side sheet: left is clamped between getMinOffset() and getMaxOffset(). Bottom sheet: left is
    * kept, so the sheet moves only vertically.
    */
   @Override
   public final int clampViewPositionHorizontal(View child, int left) {
      switch (this.kind) {
         case 0:
            SideSheetBehavior sideBehavior = (SideSheetBehavior)this.sheet;
            return RequestHelper.clamp(left, sideBehavior.QtN.getMinOffset(), sideBehavior.QtN.getMaxOffset());
         default:
            return child.getLeft();
      }
   }

   @Override
   public int getVerticalDragRange() {
      switch (this.kind) {
         case 1:
            BottomSheetBehavior bottomBehavior = (BottomSheetBehavior)this.sheet;
            // With xRm set the range reaches YYH, the same value used for the hide midpoint in
            // onViewReleased; otherwise it stops at zVq.
            return bottomBehavior.xRm ? bottomBehavior.YYH : bottomBehavior.zVq;
         default:
            return super.getVerticalDragRange();
      }
   }
}
