/*
 * Makes the children of a linear layout behave as a single-choice group whose values come from
 * idValueMap, keyed by child view id. Each child gets a click listener built on this group, and
 * updateSelection marks exactly one child as selected. selectValue chooses a child from code by
 * searching the map for a value, and it never fires onSelectedListener. selectedValue records the
 * current choice for both paths.
 */
package com.obrora;

import android.view.View;
import android.view.ViewGroup;

import com.b.bk.BKLinearLayout;
import com.listeners.ViewActionClickListener;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class SelectionGroup {
   public final BKLinearLayout container;
   public final Object idValueMap;
   public Object selectedValue;
   public Function1 onSelectedListener;

   public SelectionGroup(BKLinearLayout container, Map idValueMap) {
      this.container = container;
      this.idValueMap = idValueMap;
      int i = 0;

      for(int j = container.getChildCount(); i < j; ++i) {
         View child = container.getChildAt(i);
         // Only children present at construction get a listener; children added later are not
         // wired.
         child.setOnClickListener(new ViewActionClickListener(this, 28));
      }

   }

   public final void updateSelection(View clickedView, boolean notifyCallback) {
      // Clicking the child that is already selected does nothing, so the listener never fires
      // twice for the same choice.
      if (!clickedView.isSelected()) {
         ViewGroup group = this.container;
         int i = 0;

         for(int j = group.getChildCount(); i < j; ++i) {
            View child = group.getChildAt(i);
            child.setSelected(Intrinsics.areEqual(child, clickedView));
            // selectedValue is updated only on the notifying path; selectValue sets it itself
            // before calling here with false.
            if (notifyCallback && child.isSelected()) {
               Integer key = child.getId();
               // A child whose id has no map entry sets selectedValue to null and skips the
               // listener.
               Object value = ((Map)this.idValueMap).get(key);
               this.selectedValue = value;
               if (value != null) {
                  Function1 listener = this.onSelectedListener;
                  if (listener != null) {
                     listener.invoke(value);
                  }
               }
            }
         }

      }
   }

   public final void selectValue(Number value) {
      // Equality depends on the boxed type, so an Integer 1 does not match a stored Long 1 and
      // that child will not be selected.
      if (!Intrinsics.areEqual(this.selectedValue, value)) {
         this.selectedValue = value;
         Set order = ((Map)this.idValueMap).entrySet();
         Iterator iterator = order.iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            // Every entry is checked. If two ids map to the same value, each is selected in turn
            // and the last one found ends up selected.
            if (value.equals(entry.getValue())) {
               int viewId = ((Number)entry.getKey()).intValue();
               ViewGroup group = this.container;
               View view = group.findViewById(viewId);
               // This throws if the mapped id is not found under the container.
               Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
               this.updateSelection(view, false);
            }
         }

      }
   }
}
