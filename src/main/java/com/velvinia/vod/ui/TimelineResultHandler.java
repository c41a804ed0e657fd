/*
 * Handles a timeline request outcome for VodTimelineActivity: kind 0 takes an XuSimpleResult, and
 * any other kind takes a Throwable. On a refresh the activity's state holder switches between
 * content and error, while later pages only touch the adapter. Successful data goes through
 * VodItems.fromTimeline before reaching the adapter.
 */
package com.velvinia.vod.ui;

import com.peldero.LoadMoreAdapter;
import com.c.data.XuSimpleResult;
import com.common.VodItems;
import com.logging.ErrorLog;
import com.solrenix.film.video.data.VodTimelineList;
import com.solrenix.film.video.ui.discover.VodTimelineActivity;
import com.http.ErrorCounter;
import com.stateview.StateHolder;
import com.common.AppVersionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TimelineResultHandler implements Function1 {
  public final int kind;
  public final boolean refresh;
  public final VodTimelineActivity activity;

  public TimelineResultHandler(boolean z, VodTimelineActivity vodTimelineActivity, int i) {
    this.kind = i;
    this.refresh = z;
    this.activity = vodTimelineActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    boolean hasMore = false;
    Unit unit = Unit.INSTANCE;
    VodTimelineActivity vodTimelineActivity = this.activity;
    boolean refresh = this.refresh;
    switch (this.kind) {
      case 0: {
        XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
        Intrinsics.checkNotNull(xuSimpleResult, "it");
        // On refresh, ErrorCounter is logged and reset to 0. The screen then shows content or
        // error according to the result, and a failed result also installs retry action kind 0.
        if (refresh) {
          AppVersionUtils.log("xxx " + ErrorCounter.count);
          ErrorCounter.count = 0;
          if (xuSimpleResult.isSuccess()) {
            ((StateHolder) vodTimelineActivity.viewModelLazy.getValue()).showContent();
          } else {
            ((StateHolder) vodTimelineActivity.viewModelLazy.getValue()).showError();
            vodTimelineActivity.setRetryAction(new TimelineItemAction(vodTimelineActivity, 0));
          }
        }
        // The adapter is updated only on success; a failed result on a later page changes nothing
        // here.
        if (xuSimpleResult.isSuccess()) {
          vodTimelineActivity.adapter.setLoadMoreEnabled(true);
          String next = ((VodTimelineList) xuSimpleResult.getData()).getNext();
          LoadMoreAdapter loadMoreAdapter = vodTimelineActivity.adapter;
          loadMoreAdapter.setFooterText(next);
          // Has-more is true only for a non-empty next cursor, so a next of "" gives false.
          // Refresh is forwarded as the last argument.
          loadMoreAdapter.updateItems(VodItems.fromTimeline(((VodTimelineList) xuSimpleResult.getData()).getItems()),
              ((VodTimelineList) xuSimpleResult.getData()).getNext().length() > 0 ? true : hasMore, refresh);
        }
        return unit;
      }
      default: {
        Throwable throwable = (Throwable) obj;
        ErrorLog.logCaught(throwable, "it", "catch vod ", throwable);
        // A thrown error on refresh shows the error screen regardless of items already listed, and
        // increments ErrorCounter. On a later page only the footer shows the error, and the retry
        // action is cleared.
        if (refresh) {
          AppVersionUtils.log("xxx " + ErrorCounter.count);
          ErrorCounter.count++;
          ((StateHolder) vodTimelineActivity.viewModelLazy.getValue()).showError();
          vodTimelineActivity.setRetryAction(new TimelineItemAction(vodTimelineActivity, 1));
        } else {
          vodTimelineActivity.adapter.setFooterError();
          vodTimelineActivity.setRetryAction(null);
        }
        return unit;
      }
    }
  }
}
