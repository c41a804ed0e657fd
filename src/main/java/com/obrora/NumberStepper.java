/*
 * Turns two frame views and a text view into a bounded integer stepper. Both views share one click
 * listener that leads to onStepClick, which moves value by step, clamps it to the range, redraws
 * and may notify onValueChanged. updateDisplay shows either a mapped label or the number, followed
 * by unit, and disables whichever button sits at a bound. setValues switches the stepper to a
 * fixed 1..3 range with labels.
 */
package com.obrora;

import android.view.View;
import android.widget.TextView;

import com.priledor.DebugLogger;
import com.touch.ViewActionTouchListener;
import com.listeners.ViewActionClickListener;
import kotlin.collections.MapsKt;
import com.b.bk.BKFrameLayout;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.Map;

public final class NumberStepper {
   public final BKFrameLayout decrementView;
   public final BKFrameLayout incrementView;
   public final TextView valueText;
   public Object valueMap;
   public int minValue;
   public int maxValue;
   public int step;
   public int value;
   public String unit;
   public Function1 onValueChanged;
   public long currentTapTime;
   public long previousTapTime;

   public NumberStepper(BKFrameLayout decrementView, BKFrameLayout incrementView, TextView valueText) {
      this.decrementView = decrementView;
      this.incrementView = incrementView;
      this.valueText = valueText;
      this.valueMap = MapsKt.emptyMap();
      this.unit = "";
      // minValue keeps its default of 0, so a new stepper covers 0..100 in steps of 1, starts at 0
      // and shows its decrement view disabled.
      this.maxValue = 100;
      this.step = 1;
      decrementView.setOnTouchListener(new ViewActionTouchListener(this, 2));
      incrementView.setOnTouchListener(new ViewActionTouchListener(this, 2));
      decrementView.setOnClickListener(new ViewActionClickListener(this, 29));
      incrementView.setOnClickListener(new ViewActionClickListener(this, 29));
      this.updateDisplay();
   }

   public final void updateDisplay() {
      String displayText = null;
      // A map entry for the current value wins; a missing entry or a null label falls back to the
      // plain number, so a partial map is allowed.
      if (!((Map)this.valueMap).isEmpty()) {
         Object mapped = ((Map)this.valueMap).get(this.value);
         if (mapped != null) {
            displayText = mapped.toString();
         }

         if (displayText == null) {
            displayText = String.valueOf(this.value);
         }
      } else {
         displayText = String.valueOf(this.value);
      }

      String formatted = DebugLogger.formatWithUnit(displayText, this.unit);
      this.valueText.setText(formatted);
      // Comparing with != is enough only because every change to value is clamped first; value
      // then sits on a bound exactly when that button should be disabled.
      this.decrementView.setEnabled(this.value != this.minValue);
      this.incrementView.setEnabled(this.value != this.maxValue);
   }

   public final void setValues(Map vMap) {
      Intrinsics.checkNotNullParameter(vMap, "vMap");
      this.minValue = 1;
      this.maxValue = 3;
      this.step = 1;
      // The old value is clamped into the new range, so 100 becomes 3 and 0 becomes 1.
      this.value = RangesKt.coerceIn(this.value, this.minValue, this.maxValue);
      this.valueMap = vMap;
      this.unit = "X";
      this.updateDisplay();
   }

   public final void onStepClick(View it) {
      // Any view other than decrementView counts as increment.
      int stepSign = Intrinsics.areEqual(it, this.decrementView) ? -1 : 1;
      int newValue = this.value + stepSign * this.step;
      // At the top, 3 + 1 = 4 clamps back to 3. The value still counts as changed for the
      // notification below, even though it did not move.
      this.value = RangesKt.coerceIn(newValue, this.minValue, this.maxValue);
      this.updateDisplay();
      // Notify only when the last two taps were at most 500 ms apart.
      if (this.currentTapTime - this.previousTapTime <= 500L) {
         Function1 listener = this.onValueChanged;
         if (listener != null) {
            listener.invoke(this.value);
         }
      }

   }
}
