/*
 * Lets through only clicks more than intervalMillis after the last accepted one, and runs block
 * for each. The time of the last accepted click is kept in the view's own tag, so the throttle
 * applies to each view separately.
 */
package com.bellavo;

import android.view.View;

import com.host.app.R;

public final class ThrottledClickListener implements View.OnClickListener {

    public final long intervalMillis;
    public final kotlin.jvm.functions.Function1 block;

    public ThrottledClickListener(final long interval, kotlin.jvm.functions.Function1 block) {
        super();
        this.intervalMillis = interval;
        this.block = block;
    }

    @Override
    public final void onClick(View it) {
        kotlin.jvm.functions.Function1 function1 = this.block;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$block");

        // The time of the last accepted click is stored on the view itself
        int tagKey = R.id.tag_last_click_time;
        Object tag = it.getTag(tagKey);
        long lastClickTime = 0L;
        if (tag instanceof Long) {
            lastClickTime = ((Number) tag).longValue();
        }

        long now = System.currentTimeMillis();
        // With no Long tag the last time is 0, so the first click always passes. With 1000 ms, a
        // click at 5800 after one at 5000 is dropped (800 is not more than 1000).
        if (now - lastClickTime > intervalMillis) {
            function1.invoke(it);
            // The time is stored only after block returns, so if block throws, the next click is
            // not throttled.
            it.setTag(tagKey, now);
        }
    }

}
