package com.velvinia.vod.ui;

import com.core.UnitValue;
import com.lambda.Func0;
import com.reflect.PropertyRef;
import com.solrenix.film.video.ui.discover.VodListBlockActivity;
import com.lanvotro.StateController;

/**
 * Deferred work for the block list screen. Kinds 0 and 1 load the next page; any other kind builds
 * the state holder.
 */
public final class ListBlockLoader implements Func0 {
  public final int kind;
  public final VodListBlockActivity activity;

  public ListBlockLoader(VodListBlockActivity vodListBlockActivity, int i) {
    this.kind = i;
    this.activity = vodListBlockActivity;
  }

  @Override
  public final Object invoke() {
    UnitValue unit = UnitValue.INSTANCE;
    VodListBlockActivity vodListBlockActivity = this.activity;
    switch (this.kind) {
      case 0: {
        PropertyRef[] properties = VodListBlockActivity.$$delegatedProperties;
        // False appends the next page instead of refreshing; kinds 0 and 1 are identical.
        vodListBlockActivity.loadData(false);
        return unit;
      }
      case 1: {
        PropertyRef[] properties = VodListBlockActivity.$$delegatedProperties;
        vodListBlockActivity.loadData(false);
        return unit;
      }
      default: {
        PropertyRef[] properties = VodListBlockActivity.$$delegatedProperties;
        // This returns a fresh holder bound to the screen's state layout and should be created
        // once and reused.
        return new StateController().createStateHolder(vodListBlockActivity.getBinding().stateLayout);
      }
    }
  }
}
