/*
 * One-argument callback for VodTimelineActivity. Kinds 0 and 1 take a LineItem, check that it is
 * non-null and reload with loadData(true), while any other kind takes a View, scrolls the recycler
 * to the top and hides that view. TimelineResultHandler installs kinds 0 and 1 as retry actions.
 */
package com.velvinia.vod.ui;

import android.view.View;

import com.c.data.LineItem;
import com.solrenix.film.video.ui.discover.VodTimelineActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TimelineItemAction implements Function1 {
  public final int kind;
  public final VodTimelineActivity activity;

  public TimelineItemAction(VodTimelineActivity vodTimelineActivity, int i) {
    this.kind = i;
    this.activity = vodTimelineActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    VodTimelineActivity vodTimelineActivity = this.activity;
    switch (this.kind) {
      case 0: {
        LineItem lineItem = (LineItem) obj;
        Intrinsics.checkNotNull(lineItem, "it");
        // The LineItem is only null-checked; its contents do not affect the reload.
        vodTimelineActivity.loadData(true);
        return unit;
      }
      case 1: {
        LineItem lineItem = (LineItem) obj;
        Intrinsics.checkNotNull(lineItem, "it");
        vodTimelineActivity.loadData(true);
        return unit;
      }
      default: {
        // scroll-to-top button: jump back to the first item and hide itself
        View view = (View) obj;
        Intrinsics.checkNotNull(view, "it");
        vodTimelineActivity.getBinding().recyclerView.scrollToPosition(0);
        // 8 is View.GONE, so the button also gives up its layout space.
        view.setVisibility(8);
        return unit;
      }
    }
  }
}
