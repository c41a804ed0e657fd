package com.velvinia.vod.ui;

import com.adapter.ItemAdapterKt;
import com.c.data.XuSimpleResult;
import com.peldero.LoadMoreAdapter;
import com.solrenix.film.video.data.VodList;
import com.solrenix.film.video.ui.discover.VodListBlockActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a block-list load. Kind 0 receives the result and any other kind the failure Throwable;
 * refresh tells whether this was the first page.
 */
public final class BlockResultHandler implements Function1 {
  public final int kind;
  public final boolean refresh;
  public final VodListBlockActivity activity;

  public BlockResultHandler(boolean z, VodListBlockActivity vodListBlockActivity, int i) {
    this.kind = i;
    this.refresh = z;
    this.activity = vodListBlockActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    LoadMoreAdapter adapter = activity.getBlockAdapter();
    switch (this.kind) {
      case 0: {
        XuSimpleResult result = (XuSimpleResult) obj;
        if (result.isSuccess()) {
          VodList vodList = (VodList) result.getData();
          if (refresh) {
            activity.getStateHolder().showContent();
            // The category tabs come with the first page.
            if (vodList.getCategories() != null) {
              ItemAdapterKt.setItems(activity.getTabAdapter(), vodList.getCategories());
            }
          }
          adapter.setLoadMoreEnabled(true);
          adapter.setFooterText(vodList.getNext());
          adapter.updateItems(vodList.getItems(), vodList.getNext().length() > 0, refresh);
        } else if (refresh && adapter.items.isEmpty()) {
          activity.getStateHolder().showError();
        } else {
          adapter.setFooterError();
        }
        return Unit.INSTANCE;
      }
      default: {
        // The full error view only when nothing is on screen yet; else the footer shows it.
        if (refresh && adapter.items.isEmpty()) {
          activity.getStateHolder().showError();
        } else {
          adapter.setFooterError();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
