/*
 * Exposes each slider thumb as an accessibility virtual view whose id is its index in getValues(),
 * so ids run from 0 to n−1. getVisibleVirtualViews lists those ids, and populateNodeForVirtualView
 * fills one node with actions, range info, a spoken description and bounds.
 * performAccessibilityAction moves a thumb, and getVirtualViewAt hit-tests a touch point. Thumb
 * bounds come from com.gardelia.internal.BGL, which writes into the shared hitRect.
 */
package com.dravilix.accessibility;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.accessibility.ActionCallback;
import com.accessibility.NodeAction;
import com.common.RequestHelper;
import com.hkanD1777250902.t160154.R;
import com.touch.TouchExploreHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SliderAccessHelper extends TouchExploreHelper {
    /**
     * Reused for every bounds lookup and overwritten on each call, so its contents are valid only
     * right after they are filled.
     */
    public final Rect hitRect = new Rect();
    public final com.google.android.material.slider.nkP slider;

    public SliderAccessHelper(com.google.android.material.slider.nkP slider) {
        super(slider);
        this.slider = slider;
    }

    public final void getVisibleVirtualViews(ArrayList virtualViewIds) {
        int count = this.slider.getValues().size();

        for (int idx = 0; idx < count; ++idx) {
            virtualViewIds.add(idx);
        }

    }

    public final void populateNodeForVirtualView(int virtualViewId, ActionCallback node) {
        node.addAction(NodeAction.SET_PROGRESS);
        com.google.android.material.slider.nkP slider = this.slider;
        List<Float> values = slider.getValues();
        Float value = values.get(virtualViewId);
        float floatValue = value;
        float valueFrom = slider.getValueFrom();
        float valueTo = slider.getValueTo();
        // Offers 8192, which performAccessibilityAction treats as a decrease, only above the
        // minimum. It offers 4096, the increase, only below the maximum. A disabled slider offers
        // neither.
        if (slider.isEnabled()) {
            if (floatValue > valueFrom) {
                node.addActionId(8192);
            }

            if (floatValue < valueTo) {
                node.addActionId(4096);
            }
        }

        AccessibilityNodeInfo.RangeInfo rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, floatValue);
        AccessibilityNodeInfo info = node.info;
        info.setRangeInfo(rangeInfo);
        node.setClassName(SeekBar.class.getName());
        StringBuilder description = new StringBuilder();
        if (slider.getContentDescription() != null) {
            description.append(slider.getContentDescription());
            description.append(",");
        }

        String format;
        // Whole values are formatted without decimals and fractional values with two, e.g. 3.0
        // gives "3" and 2.5 gives "2.50".
        if ((int) floatValue == floatValue) {
            format = "%.0f";
        } else {
            format = "%.2f";
        }

        String formatted = String.format(format, value);
        String label = slider.getContext().getString(R.string.material_slider_value);
        String labelText;
        // With several thumbs, the last gets the range-end label, the first gets the range-start
        // label and any middle thumb gets an empty label. The result reads like "Volume," + label
        // + ", 40".
        if (values.size() > 1) {
            if (virtualViewId == slider.getValues().size() - 1) {
                label = slider.getContext().getString(R.string.material_slider_range_end);
            } else if (virtualViewId == 0) {
                label = slider.getContext().getString(R.string.material_slider_range_start);
            } else {
                label = "";
            }
        }

        Locale locale = Locale.US;
        StringBuilder labelBuilder = (new StringBuilder(label)).append(", ");
        labelBuilder.append(formatted);
        labelText = labelBuilder.toString();
        description.append(labelText);
        info.setContentDescription(description.toString());
        Rect bounds = this.hitRect;
        com.gardelia.internal.BGL(virtualViewId, bounds);
        info.setBoundsInParent(bounds);
    }


    public final boolean performAccessibilityAction(int virtualViewId, int action, Bundle arguments) {
        com.google.android.material.slider.nkP slider = this.slider;
        if (!slider.isEnabled()) {
            return false;
        }
        // A step size of 0 is treated as 1. If the range covers more than 20 steps, each press
        // moves by several steps. For example, sAV − VPI = 100 with step 1 gives 100 steps and
        // delta 1 × round(5) = 5. Exactly 20 steps keeps delta equal to one step.
        if (action == 4096 || action == 8192) {
            float stepSize = slider.in5;
            float step;
            if (stepSize == 0.0F) {
                step = 1.0F;
            } else {
                step = stepSize;
            }

            float steps = (slider.sAV - slider.VPI) / step;
            float delta = step;
            if (!(steps <= (float) 20)) {
                delta = step * (float) Math.round(steps / (float) 20);
            }

            if (action == 8192) {
                delta = -delta;
            }

            // When JZD() returns true, the direction flips again, so 8192 then increases the
            // value.
            if (slider.JZD()) {
                delta = -delta;
            }

            // The new value is clamped to [valueFrom, valueTo]. The change is committed and
            // redrawn only if waw accepts it; otherwise the method returns false.
            delta = RequestHelper.clamp((Float) slider.getValues().get(virtualViewId) + delta, slider.getValueFrom(), slider.getValueTo());
            if (slider.waw(delta, virtualViewId)) {
                slider.kTP();
                slider.postInvalidate();
                this.invalidateVirtualView(virtualViewId);
                return true;
            }
        } else if (action == android.R.id.accessibilityActionSetProgress && arguments != null && arguments.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE") && slider.waw(arguments.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE"), virtualViewId)) {
            slider.kTP();
            slider.postInvalidate();
            this.invalidateVirtualView(virtualViewId);
            return true;
        }

        return false;
    }

    public final int getVirtualViewAt(float x, float y) {
        com.google.android.material.slider.nkP slider = this.slider;
        int i = 0;

        // Scans in index order, so where thumbs overlap the lower index wins. Coordinates are
        // truncated to int, and −1 means no thumb was hit.
        for (int count = slider.getValues().size(); i < count; ++i) {
            Rect bounds = this.hitRect;
            com.gardelia.internal.BGL(i, bounds);
            if (bounds.contains((int) x, (int) y)) {
                return i;
            }
        }

        return -1;
    }
}
