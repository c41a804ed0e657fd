/*
 * Handles a topic list outcome for VodNetflixActivity: kind 0 takes an XuSimpleResult, and any
 * other kind takes a Throwable. A refresh drives the screen state through the lazily obtained
 * StateController and sets a retry action on failure. A successful page updates the header (on
 * refresh only), the last key and the adapter.
 */
package com.velvinia.vod.ui;

import com.peldero.LoadMoreAdapter;
import com.c.data.XuSimpleResult;
import com.logging.ErrorLog;
import com.solrenix.film.video.data.VodTopicList;
import com.solrenix.film.video.ui.discover.VodNetflixActivity;
import com.http.ErrorCounter;
import com.lanvotro.StateController;
import com.common.AppVersionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TopicResultHandler implements Function1 {
  public final int kind;
  public final boolean refresh;
  public final VodNetflixActivity activity;

  public TopicResultHandler(boolean z, VodNetflixActivity vodNetflixActivity, int i) {
    this.kind = i;
    this.refresh = z;
    this.activity = vodNetflixActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    boolean hasMore = false;
    Unit unit = Unit.INSTANCE;
    VodNetflixActivity vodNetflixActivity = this.activity;
    boolean refresh = this.refresh;
    switch (this.kind) {
      case 0: {
        XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
        KProperty[] properties = VodNetflixActivity.properties;
        Intrinsics.checkNotNull(xuSimpleResult, "it");
        // On refresh, ErrorCounter is logged and reset to 0. The screen then switches to content,
        // or to error with retry action kind 0.
        if (refresh) {
          AppVersionUtils.log("xxx " + ErrorCounter.count);
          ErrorCounter.count = 0;
          if (xuSimpleResult.isSuccess()) {
            ((StateController) vodNetflixActivity.presenterLazy.getValue()).showContent();
          } else {
            ((StateController) vodNetflixActivity.presenterLazy.getValue()).showError();
            vodNetflixActivity.setRetryAction(new NetflixListActions(vodNetflixActivity, 0));
          }
        }
        if (xuSimpleResult.isSuccess()) {
          LoadMoreAdapter loadMoreAdapter = vodNetflixActivity.adapter;
          // Load-more is switched on only if it is currently off, so later pages skip the setter.
          if (!loadMoreAdapter.loadMoreEnabled) {
            loadMoreAdapter.setLoadMoreEnabled(true);
          }
          // The header binding is set only on refresh, and only when the new topic is not equal to
          // the current one, so an unchanged topic is not rebound.
          if (refresh && !Intrinsics.areEqual(vodNetflixActivity.getBinding().topicHeader, ((VodTopicList) xuSimpleResult.getData()).getTopic())) {
            vodNetflixActivity.getBinding().setTopicHeader(((VodTopicList) xuSimpleResult.getData()).getTopic());
          }
          // The topic title is stored as the last key on every successful page, not just on
          // refresh.
          vodNetflixActivity.setLastKey(((VodTopicList) xuSimpleResult.getData()).getTopic().getTitle());
          String next = ((VodTopicList) xuSimpleResult.getData()).getNext();
          LoadMoreAdapter loadMoreAdapter2 = vodNetflixActivity.adapter;
          loadMoreAdapter2.setFooterText(next);
          loadMoreAdapter2.updateItems(((VodTopicList) xuSimpleResult.getData()).getItems(),
              ((VodTopicList) xuSimpleResult.getData()).getNext().length() > 0 ? true : hasMore, refresh);
        } else if (!refresh) {
          vodNetflixActivity.adapter.setFooterError();
        }
        return unit;
      }
      default: {
        Throwable throwable = (Throwable) obj;
        KProperty[] properties = VodNetflixActivity.properties;
        ErrorLog.logCaught(throwable, "it", "catch vod ", throwable);
        // A thrown error on refresh increments ErrorCounter, shows the error state and sets retry
        // action kind 2. Otherwise the footer shows the error and the retry action is cleared.
        if (refresh) {
          AppVersionUtils.log("xxx " + ErrorCounter.count);
          ErrorCounter.count++;
          ((StateController) vodNetflixActivity.presenterLazy.getValue()).showError();
          vodNetflixActivity.setRetryAction(new NetflixListActions(vodNetflixActivity, 2));
        } else {
          vodNetflixActivity.adapter.setFooterError();
          vodNetflixActivity.setRetryAction(null);
        }
        return unit;
      }
    }
  }
}
