/*
 * Routes Animator callbacks to one of many unrelated targets, where kind fixes both the type
 * target is cast to and the action taken for each event. The actions include clearing a stored
 * animator reference, resetting a sheet's state, starting a follow-up animation and notifying
 * callbacks. Events with no case for the kind fall through to AnimatorListenerAdapter's empty
 * methods. target must match the type its kind casts to, or a ClassCastException is thrown when
 * that event fires.
 */
package com.alvivel.sheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.animatable.AnimatableDrawable;
import com.animated.AnimatedComponent;
import com.dalvirio.BadgeViewHolder;
import com.chip.ChipTagHolder;
import com.calsato.ExpandableItem;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.indicator.AnimationCallback;
import com.indicator.ColorCyclingAnimator;
import com.labels.LabelDrawable;
import com.refresh.RefreshState;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.slide.SlideController;
import com.valueanim.AnimatorOwner;
import com.viewtree.ViewTrees;
import com.viewutil.ViewAnimationHelper;

import java.util.ArrayList;
import java.util.Iterator;

import q.rorbin.badgeview.QBadgeView;

import xyz.doikki.videocontroller.component.GestureView;

// Shared animator listener; kind selects what happens to target on each animation event.
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
   public final int kind;
   public final Object target;

   public ViewAnimatorListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onAnimationCancel(Animator animation) {
      switch(this.kind) {
         // Cancellation applies the same reset as the end event, so a cancelled animation leaves
         // the layout in the same state as a finished one.
         case 5:
            ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout)this.target;
            overlayLayout.Pv0 = null;
            overlayLayout.ZVk = false;
            break;
         case 9:
            ((AnimatedComponent)this.target).onAnimationCanceled();
            break;
         default:
            super.onAnimationCancel(animation);
      }

   }

   @Override
   public void onAnimationEnd(Animator animation) {
      dispatch:
      switch(this.kind) {
         // Moves the side sheet to state 5 and then requests a layout if its view is still
         // referenced. Case 13 does the same for a bottom sheet.
         case 0:
            SideSheetBehavior sideSheet = (SideSheetBehavior)this.target;
            sideSheet.QEl(5);
            if (sideSheet.mMs != null && sideSheet.mMs.get() != null) {
               ((View)sideSheet.mMs.get()).requestLayout();
            }
            break;
         case 1:
            super.onAnimationEnd(animation);
            com.google.android.material.slider.nkP slider = (com.google.android.material.slider.nkP)this.target;
            ViewGroup contentView = ViewTrees.findContentRoot(slider);
            ChipTagHolder overlayHolder;
            if (contentView == null) {
               overlayHolder = null;
            } else {
               overlayHolder = new ChipTagHolder(contentView);
            }

            Iterator iterator = slider.Afs_2.iterator();

            // Remove every label drawable from the content view's overlay
            while(true) {
               // The labeled break leaves the whole switch once all labels are removed, so control
               // never falls into case 2.
               if (!iterator.hasNext()) {
                  break dispatch;
               }

               LabelDrawable label = (LabelDrawable)iterator.next();
               ((ViewOverlay)overlayHolder.overlay).remove(label);
            }
         case 2:
            ((ViewAnimationHelper)this.target).finishAnimation();
            // Detaches this listener so it will not fire again if the animator is reused.
            animation.removeListener(this);
            break;
         case 3:
            ((HideBottomViewOnScrollBehavior)this.target).Erh = null;
            break;
         case 4:
            super.onAnimationEnd(animation);
            ((AnimatorSet)this.target).start();
            break;
         case 5:
            ActionBarOverlayLayout endedOverlayLayout = (ActionBarOverlayLayout)this.target;
            endedOverlayLayout.Pv0 = null;
            endedOverlayLayout.ZVk = false;
            break;
         case 6:
            SlideController slideController = (SlideController)this.target;
            slideController.view.setTranslationY(0.0F);
            slideController.setProgress(0.0F);
            break;
         case 7:
            View view = (View)this.target;
            // A null view is skipped. Visibility 0 is View.VISIBLE.
            if (view != null) {
               view.setVisibility(0);
            }
            break;
         case 8:
            ExpandableItem expandableItem = (ExpandableItem)this.target;
            expandableItem.prepareAnimation();
            // prepareAnimation runs before pendingAnimator is started.
            expandableItem.pendingAnimator.start();
            break;
         case 9:
            ((AnimatedComponent)this.target).onAnimationEnded();
            break;
         case 10:
            ((ExpandableTransformationBehavior)this.target).BGL = null;
            break;
         case 11:
            AnimatorOwner owner = (AnimatorOwner)this.target;
            // The owner's field is cleared only if the ended animation is still its running one,
            // so a newer animator assigned in the meantime keeps its reference.
            if (owner.runningAnimator == animation) {
               owner.runningAnimator = null;
            }
            break;
         case 12:
            // Zero-duration animations skip the whole refresh-state update.
            if (animation != null && animation.getDuration() == 0L) {
               break;
            }

            SmartRefreshLayout refreshLayout = (SmartRefreshLayout)this.target;
            refreshLayout.LKR = null;
            // When BGL is 0 and the state is not None, not opening and not dragging, the state
            // resets to None and the vice-state sync is skipped. Otherwise dOX is brought in line
            // with y1d when the two differ.
            if (refreshLayout.BGL == 0) {
               RefreshState state = refreshLayout.y1d;
               if (state != RefreshState.None && !state.isOpening && !refreshLayout.y1d.isDragging) {
                  refreshLayout.BGL(RefreshState.None);
                  break;
               }
            }

            RefreshState viceState = refreshLayout.y1d;
            if (viceState != refreshLayout.dOX) {
               refreshLayout.setViceState(viceState);
            }
            break;
         case 13:
            BottomSheetBehavior bottomSheet = (BottomSheetBehavior)this.target;
            bottomSheet.XC4(5);
            if (bottomSheet.M7z != null && bottomSheet.M7z.get() != null) {
               ((View)bottomSheet.M7z.get()).requestLayout();
            }
            break;
         case 14:
            AnimatableDrawable drawable = (AnimatableDrawable)this.target;
            // Iterates over a copy, so a callback that unregisters itself during notification does
            // not disturb the loop.
            ArrayList callbacks = new ArrayList(drawable.animationCallbacks);
            int size = callbacks.size();

            for(int i = 0; i < size; ++i) {
               ((AnimationCallback)callbacks.get(i)).onAnimationEnd(drawable);
            }

            // Returning here ends the method just as break would.
            return;
         case 16:
            super.onAnimationEnd(animation);
            ((GestureView)this.target).QEl.setVisibility(8);
            break;
         case 17:
            // If the weak reference has been cleared, nothing is reset.
            QBadgeView badgeView = (QBadgeView)((BadgeViewHolder)this.target).badgeViewRef.get();
            if (badgeView != null) {
               PointF point = badgeView.XC4;
               point.x = -1000.0F;
               point.y = -1000.0F;
               badgeView.Afs = 4;
               badgeView.Ucu(false);
               badgeView.getParent().requestDisallowInterceptTouchEvent(false);
               badgeView.invalidate();
            }
            break;
         default:
            super.onAnimationEnd(animation);
      }

   }

   @Override
   public void onAnimationRepeat(Animator animation) {
      switch(this.kind) {
         case 15:
            super.onAnimationRepeat(animation);
            ColorCyclingAnimator cycler = (ColorCyclingAnimator)this.target;
            // Wraps the index around, so with three colors index 2 becomes 0. colorChanged marks
            // that a new color is due.
            cycler.colorIndex = (cycler.colorIndex + 1) % cycler.spec.indicatorColors.length;
            cycler.colorChanged = true;
            break;
         default:
            super.onAnimationRepeat(animation);
      }

   }

   @Override
   public void onAnimationStart(Animator animation) {
      switch(this.kind) {
         case 9:
            ((AnimatedComponent)this.target).onAnimationStarted(animation);
            break;
         case 14:
            AnimatableDrawable drawable = (AnimatableDrawable)this.target;
            // Uses the same copy-before-notify approach as the end event.
            ArrayList callbacks = new ArrayList(drawable.animationCallbacks);
            int size = callbacks.size();

            for(int i = 0; i < size; ++i) {
               ((AnimationCallback)callbacks.get(i)).onAnimationStart(drawable);
            }

            return;
         default:
            super.onAnimationStart(animation);
      }

   }
}
