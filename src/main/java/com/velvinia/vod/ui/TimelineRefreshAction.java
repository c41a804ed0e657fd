/*
 * Zero-argument callback for VodTimelineActivity. Kind 0 loads further data with loadData(false)
 * and returns Unit, while any other kind creates a state holder over the binding's stateLayout and
 * returns it.
 */
package com.velvinia.vod.ui;

import com.solrenix.film.video.ui.discover.VodTimelineActivity;
import com.solvefen.StateController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class TimelineRefreshAction implements Function0 {
  public final int kind;
  public final VodTimelineActivity activity;

  public TimelineRefreshAction(VodTimelineActivity vodTimelineActivity, int i) {
    this.kind = i;
    this.activity = vodTimelineActivity;
  }

  @Override
  public final Object invoke() {
    VodTimelineActivity vodTimelineActivity = this.activity;
    switch (this.kind) {
      case 0: {
        vodTimelineActivity.loadData(false);
        return Unit.INSTANCE;
      }
      default: {
        // Returns the holder rather than Unit, so a caller gets a usable value only from this
        // branch.
        return new StateController().createStateHolder(vodTimelineActivity.getBinding().stateLayout);
      }
    }
  }
}
