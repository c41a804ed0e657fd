// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat, not served), with only the members the
// app calls: an activity-level floating window, inflated from a layout into the activity's
// content frame at a gravity and offset, kept within its borders, and shown, hidden or dismissed
// by tag. No dragging or edge snapping. Not part of the app.
package com.lzf.easyfloat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;

public final class EasyFloat {
    private static final Map<String, View> floats = new HashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** The floating view shown under [tag], or null. */
    public static View getView(String tag) {
        return floats.get(tag);
    }

    public static void show(String tag) {
        View view = floats.get(tag);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(String tag) {
        View view = floats.get(tag);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void dismiss(String tag) {
        View view = floats.remove(tag);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static final class Builder {
        private final Activity activity;
        private int layoutId;
        private OnInvokeView invokeView;
        private int gravity;
        private int offsetX;
        private int offsetY;
        private int leftBorder;
        private int topBorder;
        private int rightBorder;
        private int bottomBorder = Integer.MAX_VALUE;
        private String tag;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            return this;
        }

        public Builder setImmersionStatusBar(boolean immersionStatusBar) {
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setBorder(int left, int top, int right, int bottom) {
            leftBorder = left;
            topBorder = top;
            rightBorder = right;
            bottomBorder = bottom;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** Inflates the layout over the activity's content; a window with the same tag is replaced. */
        public void show() {
            String key = tag == null ? activity.getComponentName().flattenToString() : tag;
            dismiss(key);
            FrameLayout content = activity.findViewById(android.R.id.content);
            View view = LayoutInflater.from(activity).inflate(layoutId, content, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            // The offset is measured from the gravity's edge and kept inside the borders.
            params.leftMargin = Math.max(offsetX, leftBorder);
            params.rightMargin = rightBorder;
            params.topMargin = Math.min(Math.max(offsetY, topBorder), bottomBorder);
            content.addView(view, params);
            floats.put(key, view);
            if (invokeView != null) {
                invokeView.invoke(view);
            }
        }
    }
}
