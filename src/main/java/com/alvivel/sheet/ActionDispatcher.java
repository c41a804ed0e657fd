/*
 * Adapts one stored target and int argument to two callback interfaces. invoke forwards the
 * argument to an EventListener, with kind choosing the method: kind 1 calls onValueEvent and
 * expects target to be an EventStateHolder, and any other kind passes target as an EventSource to
 * onSourceEvent. perform hands the argument to a SideSheetBehavior's gDT.
 */
package com.alvivel.sheet;

import android.view.View;

import com.accessibility.CommandArguments;
import com.accessibility.ViewCommand;
import com.eventstate.EventStateHolder;
import com.obvara.EventListener;
import com.obvara.EventSource;
import com.obvara.EventState;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.invoke.Invocation;

public final class ActionDispatcher implements ViewCommand, Invocation {
   public final int kind;
   public final Object target;
   public final int argument;

   public ActionDispatcher(int arg, int src, Object obj) {
      this.kind = src;
      this.target = obj;
      this.argument = arg;
   }

   @Override
   public void invoke(Object listener) {
      int mode = this.kind;
      EventListener eventListener = (EventListener)listener;
      switch(mode) {
         case 1:
            EventState state = ((EventStateHolder)this.target).eventState;
            eventListener.onValueEvent(this.argument);
            break;
         default:
            eventListener.onSourceEvent((EventSource)this.target, this.argument);
      }

   }

   @Override
   public boolean perform(View view, CommandArguments arguments) {
      ((SideSheetBehavior)this.target).gDT(this.argument);
      // Returns true on every call, so the command is reported as handled whatever gDT did.
      return true;
   }
}
