/*
 * Handles the outcome of a channel list request in VodChannelActivity: kind 0 takes an
 * XuSimpleResult, and any other kind takes a Throwable. The refresh flag set at construction
 * separates a reload from a load-more page, and decides between the full-screen error state and a
 * footer error.
 */
package com.velvinia.vod.ui;

import com.peldero.LoadMoreAdapter;
import com.c.data.XuSimpleResult;
import com.solrenix.film.video.data.VodList;
import com.solrenix.film.video.ui.discover.VodChannelActivity;
import com.http.ErrorCounter;
import com.common.AppVersionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChannelResultHandler implements Function1 {
  public final int kind;
  public final boolean refresh;
  public final VodChannelActivity activity;

  public ChannelResultHandler(boolean z, VodChannelActivity vodChannelActivity, int i) {
    this.kind = i;
    this.refresh = z;
    this.activity = vodChannelActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    boolean hasMore = false;
    VodChannelActivity vodChannelActivity = this.activity;
    boolean refresh = this.refresh;
    switch (this.kind) {
      case 0: {
        XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
        KProperty[] properties = VodChannelActivity.properties;
        Intrinsics.checkNotNull(xuSimpleResult, "it");
        // A refresh logs the shared ErrorCounter and then resets it to 0, whether or not the
        // result succeeded.
        if (refresh) {
          AppVersionUtils.log("xxx " + ErrorCounter.count);
          ErrorCounter.count = 0;
        }
        if (xuSimpleResult.isSuccess()) {
          vodChannelActivity.getBinding().refreshLayout.finishRefresh();
          LoadMoreAdapter loadMoreAdapter = vodChannelActivity.vodAdapter;
          loadMoreAdapter.setLoadMoreEnabled(true);
          VodList vodList = (VodList) xuSimpleResult.getData();
          if (refresh) {
            vodChannelActivity.getStateController().showContent();
          }
          loadMoreAdapter.setFooterText(vodList.getNext());
          // The has-more flag comes from the next cursor: an empty string gives false and any
          // non-empty one gives true. The refresh flag is forwarded unchanged as the last
          // argument.
          loadMoreAdapter.updateItems(vodList.getItems(), vodList.getNext().length() > 0 ? true : hasMore, refresh);
        } else if (refresh && vodChannelActivity.vodAdapter.items.isEmpty()) {
          vodChannelActivity.getStateController().showError();
          vodChannelActivity.setRetryAction(new ChannelRetryAction(vodChannelActivity, 1));
        } else {
          vodChannelActivity.vodAdapter.setFooterError();
        }
        return unit;
      }
      default: {
        Throwable throwable = (Throwable) obj;
        KProperty[] properties = VodChannelActivity.properties;
        Intrinsics.checkNotNull(throwable, "it");
        // A thrown failure on an empty, refreshing list increments ErrorCounter and offers retry
        // action kind 0; otherwise the retry action is cleared.
        if (refresh && vodChannelActivity.vodAdapter.items.isEmpty()) {
          AppVersionUtils.log("xxx " + ErrorCounter.count);
          ErrorCounter.count++;
          vodChannelActivity.getStateController().showError();
          vodChannelActivity.setRetryAction(new ChannelRetryAction(vodChannelActivity, 0));
        } else {
          vodChannelActivity.vodAdapter.setFooterError();
          vodChannelActivity.setRetryAction(null);
        }
        return unit;
      }
    }
  }
}
