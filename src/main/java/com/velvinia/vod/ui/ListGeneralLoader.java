/*
 * Zero-argument callback for VodListGeneralActivity. Kind 0 creates a state holder over the
 * binding's stateLayout and returns it, while kind 1 and any other value call loadData(false) and
 * return Unit.
 */
package com.velvinia.vod.ui;

import com.solrenix.film.video.ui.discover.VodListGeneralActivity;
import com.solvefen.StateController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ListGeneralLoader implements Function0 {
  public final int kind;
  public final VodListGeneralActivity activity;

  public ListGeneralLoader(VodListGeneralActivity vodListGeneralActivity, int i) {
    this.kind = i;
    this.activity = vodListGeneralActivity;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    VodListGeneralActivity vodListGeneralActivity = this.activity;
    switch (this.kind) {
      case 0: {
        KProperty[] properties = VodListGeneralActivity.properties;
        // Unlike the load branches, this one returns the holder itself, so a caller using kind 0
        // gets a value to keep rather than Unit.
        return new StateController().createStateHolder(vodListGeneralActivity.getBinding().stateLayout);
      }
      case 1: {
        KProperty[] properties = VodListGeneralActivity.properties;
        vodListGeneralActivity.loadData(false);
        return unit;
      }
      default: {
        KProperty[] properties = VodListGeneralActivity.properties;
        vodListGeneralActivity.loadData(false);
        return unit;
      }
    }
  }
}
