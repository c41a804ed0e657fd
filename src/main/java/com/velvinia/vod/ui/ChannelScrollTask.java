/*
 * Runnable that smoothly scrolls one of VodChannelActivity's filter lists to the stored position:
 * kind 0 targets languageList, 1 areaList, 2 cateList, and any other value yearList.
 */
package com.velvinia.vod.ui;

import com.solrenix.film.video.ui.discover.VodChannelActivity;
import kotlin.reflect.KProperty;

public final class ChannelScrollTask implements Runnable {
  public final int kind;
  public final VodChannelActivity activity;
  /**
   * The adapter position, passed unchanged to smoothScrollToPosition.
   */
  public final int position;

  /**
   * Note the argument order: the position comes second and the kind last, so new
   * ChannelScrollTask(a, 5, 1) scrolls areaList to position 5.
   */
  public ChannelScrollTask(VodChannelActivity vodChannelActivity, int i, int i2) {
    this.kind = i2;
    this.activity = vodChannelActivity;
    this.position = i;
  }

  @Override
  public final void run() {
    int i = this.position;
    VodChannelActivity vodChannelActivity = this.activity;
    switch (this.kind) {
      case 0: {
        KProperty[] properties = VodChannelActivity.properties;
        vodChannelActivity.getBinding().languageList.smoothScrollToPosition(i);
        return;
      }
      case 1: {
        KProperty[] properties = VodChannelActivity.properties;
        vodChannelActivity.getBinding().areaList.smoothScrollToPosition(i);
        return;
      }
      case 2: {
        KProperty[] properties = VodChannelActivity.properties;
        vodChannelActivity.getBinding().cateList.smoothScrollToPosition(i);
        return;
      }
      default: {
        KProperty[] properties = VodChannelActivity.properties;
        vodChannelActivity.getBinding().yearList.smoothScrollToPosition(i);
        return;
      }
    }
  }
}
