/*
 * Zero-argument callback bound to a VodChannelActivity, with kind picking the job. Kind 0 builds a
 * state holder over the binding's stateLayout and returns it, kind 1 loads further data with
 * loadData(false), and any other value ends the pull-to-refresh animation. Kinds 1 and above
 * return Unit, so only kind 0 yields a value worth keeping.
 */
package com.velvinia.vod.ui;

import com.solrenix.film.video.ui.discover.VodChannelActivity;
import com.solvefen.StateController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ChannelLoader implements Function0 {
  public final int kind;
  public final VodChannelActivity activity;

  public ChannelLoader(VodChannelActivity vodChannelActivity, int i) {
    this.kind = i;
    this.activity = vodChannelActivity;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    VodChannelActivity vodChannelActivity = this.activity;
    switch (this.kind) {
      case 0: {
        KProperty[] properties = VodChannelActivity.properties;
        return new StateController().createStateHolder(vodChannelActivity.getBinding().stateLayout);
      }
      case 1: {
        KProperty[] properties = VodChannelActivity.properties;
        vodChannelActivity.loadData(false);
        return unit;
      }
      default: {
        KProperty[] properties = VodChannelActivity.properties;
        vodChannelActivity.getBinding().refreshLayout.finishRefresh();
        return unit;
      }
    }
  }
}
