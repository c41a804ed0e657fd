/*
 * Zero-argument callback for VodListBlockActivity. Kinds 0 and 1 both load further data with
 * loadData(false) and return Unit, while any other kind builds and returns a state holder over the
 * binding's stateLayout.
 */
package com.velvinia.vod.ui;

import com.solrenix.film.video.ui.discover.VodListBlockActivity;
import com.solvefen.StateController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListBlockLoader implements Function0 {
  public final int kind;
  public final VodListBlockActivity activity;

  public ListBlockLoader(VodListBlockActivity vodListBlockActivity, int i) {
    this.kind = i;
    this.activity = vodListBlockActivity;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    VodListBlockActivity vodListBlockActivity = this.activity;
    switch (this.kind) {
      case 0: {
        vodListBlockActivity.loadData(false);
        return unit;
      }
      case 1: {
        vodListBlockActivity.loadData(false);
        return unit;
      }
      default: {
        // A new StateController is created on every call of this branch.
        return new StateController().createStateHolder(vodListBlockActivity.getBinding().stateLayout);
      }
    }
  }
}
