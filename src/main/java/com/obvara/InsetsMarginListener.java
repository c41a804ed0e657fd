/*
 * Serves two roles in one class. As a ListenerSet event it passes two ints either to the
 * surface-size analytics callback or to a PlaybackEventListener pair callback. As an insets
 * listener it sets a view's left and right margins to fixed base values plus the current
 * horizontal insets. The layoutParams field holds an EventTime, a ListenerEventTime or margin
 * layout params, depending on which path the instance is built for. The path that runs must match
 * what was stored.
 */
package com.obvara;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.search.SearchView;
import com.jalderen.ListenerEventTime;
import com.jalderen.PlaybackEventListener;
import com.view.WindowInsetsWrapper;

public final class InsetsMarginListener implements ListenerSet.Event, com.view.InsetsListener, com.callback.Invocation {
    public final int kind;
    /**
     * The field is untyped so it can serve all three paths. A wrong type shows up only as a
     * ClassCastException when that path runs.
     */
    public final Object layoutParams;
    public final int leftPadding;
    public final int rightPadding;
  
    public InsetsMarginListener(int leftPadding, int rightPadding, int kind, Object layoutParams) {
        this.kind = kind;
        this.layoutParams = layoutParams;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime;
        switch (this.kind) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                eventTime = (AnalyticsListener.EventTime) this.layoutParams;
                // leftPadding and rightPadding are passed, in that order, as the callback's first
                // and second int.
                analyticsListener.onSurfaceSizeChanged(eventTime, this.leftPadding, this.rightPadding);
                return;
            default:
                ((PlaybackEventListener) listener).onPairEvent((ListenerEventTime) this.layoutParams, this.leftPadding, this.rightPadding);
                return;
        }
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        int left = insets.getLeftInset();
        int leftPadding = this.leftPadding;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.layoutParams;
        // Example: a base of 16 with a left inset of 24 gives a leftMargin of 40. The margin is
        // computed from the stored base each time, not added to the previous margin, so repeated
        // insets passes do not pile up.
        marginLayoutParams.leftMargin = leftPadding + left;
        marginLayoutParams.rightMargin = insets.getRightInset() + this.rightPadding;
        // Returns the same insets object it received.
        return insets;
    }
}
