package com.velvinia.vod.ui;

import com.c.data.LineItem;
import com.solrenix.film.video.ui.discover.VodChannelActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Retry of the channel screen after a line switch: kind 1 follows an empty first page, kind 0 a
 * failed request; both reload from the first page.
 */
public final class ChannelRetryAction implements Function1 {
  public final int kind;
  public final VodChannelActivity activity;

  public ChannelRetryAction(VodChannelActivity vodChannelActivity, int i) {
    this.kind = i;
    this.activity = vodChannelActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    LineItem lineItem = (LineItem) obj;
    Intrinsics.checkNotNull(lineItem, "it");
    this.activity.loadData(true);
    return Unit.INSTANCE;
  }
}
