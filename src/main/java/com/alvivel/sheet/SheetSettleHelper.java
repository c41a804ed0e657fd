/*
 * Queues a settle callback on a sheet view's animation frame and keeps the latest requested state
 * for it. The same fields hold different types depending on kind. Kind 0 pairs a SideSheetBehavior
 * with a BoolCallback, and kind 1 pairs a BottomSheetBehavior with a SettleRunnable. Kind 3 is the
 * object that execute builds from an ApiExecutor and a Feature array, and kind 2 comes from
 * createDefault.
 */
package com.alvivel.sheet;

import android.view.View;

import com.dalnetor.ApiExecutor;
import com.google.android.gms.common.Feature;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.settle.SettleRunnable;
import com.viewcompat.ViewCompatState;

import java.util.WeakHashMap;

public final class SheetSettleHelper {
   public final int kind;
   public Object behavior;
   public Object callback;
   public boolean posted;
   public int pendingState;

   public SheetSettleHelper() {
      this.kind = 2;
   }

   /**
    * Starts with posted already true, so postState on this kind would not queue anything until the
    * flag is cleared.
    */
   public static SheetSettleHelper createDefault() {
      SheetSettleHelper helper = new SheetSettleHelper();
      helper.posted = true;
      helper.pendingState = 0;
      return helper;
   }

   // Records the target state and posts the settle callback once while the sheet view is attached
   public void postState(int state) {
      switch(this.kind) {
         case 0:
            SideSheetBehavior sheet = (SideSheetBehavior)this.behavior;
            // If the weak view reference is missing or already cleared, the state is neither
            // recorded nor posted.
            if (sheet.mMs != null && sheet.mMs.get() != null) {
               this.pendingState = state;
               // The posted flag stops a second queued callback. For example, postState(3)
               // followed by postState(5) before the flag is cleared posts once and leaves
               // pendingState at 5.
               if (!this.posted) {
                  View view = (View)sheet.mMs.get();
                  BoolCallback cb = (BoolCallback)this.callback;
                  WeakHashMap map = ViewCompatState.animatorMap;
                  view.postOnAnimation(cb);
                  this.posted = true;
               }
            }
            break;
         default:
            BottomSheetBehavior bb = (BottomSheetBehavior)this.behavior;
            if (bb.M7z != null && bb.M7z.get() != null) {
               this.pendingState = state;
               if (!this.posted) {
                  View view = (View)bb.M7z.get();
                  SettleRunnable cb = (SettleRunnable)this.callback;
                  WeakHashMap map = ViewCompatState.animatorMap;
                  view.postOnAnimation(cb);
                  this.posted = true;
               }
            }
      }

   }

   public SheetSettleHelper execute() {
      // In this mode callback holds an ApiExecutor and behavior holds a Feature array. A null
      // executor is rejected before the copy is built.
      boolean result = (ApiExecutor)this.callback != null;
      if (!result) {
         throw new IllegalArgumentException("execute parameter required");
      }
      SheetSettleHelper transaction = new SheetSettleHelper(this, (Feature[])this.behavior, this.posted, this.pendingState);
      return transaction;
   }

   public SheetSettleHelper(SheetSettleHelper delegate, Feature[] result, boolean optional, int value) {
      this.kind = 3;
      this.behavior = delegate;
      this.callback = result;
      // Without features the optional flag is forced to false, so (d, null, true, 7) stores posted
      // false and pendingState 7.
      if (result == null) {
         optional = false;
      }
      this.posted = optional;
      this.pendingState = value;
   }

   public SheetSettleHelper(SideSheetBehavior b) {
      this.kind = 0;
      this.behavior = b;
      // One callback is created per helper and reused for every later post.
      this.callback = new BoolCallback(this, 0);
   }

   public SheetSettleHelper(BottomSheetBehavior b) {
      this.kind = 1;
      this.behavior = b;
      this.callback = new SettleRunnable(this, 3);
   }
}
