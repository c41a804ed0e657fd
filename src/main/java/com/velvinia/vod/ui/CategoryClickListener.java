/*
 * Click handler for VodListCategoryActivity whose action is chosen by kind: 0 finishes the
 * activity, and any other value reloads its data with loadData(true).
 */
package com.velvinia.vod.ui;

import android.view.View;

import com.solrenix.film.video.ui.discover.VodListCategoryActivity;
import kotlin.reflect.KProperty;

public final class CategoryClickListener implements View.OnClickListener {
  /**
   * Only 0 is special, so 1, 2 or even a negative value all trigger the reload.
   */
  public final int kind;
  public final VodListCategoryActivity activity;

  public CategoryClickListener(VodListCategoryActivity vodListCategoryActivity, int i) {
    this.kind = i;
    this.activity = vodListCategoryActivity;
  }

  @Override
  public final void onClick(View view) {
    VodListCategoryActivity vodListCategoryActivity = this.activity;
    switch (this.kind) {
      case 0: {
        KProperty[] properties = VodListCategoryActivity.properties;
        vodListCategoryActivity.finish();
        return;
      }
      default: {
        KProperty[] properties = VodListCategoryActivity.properties;
        vodListCategoryActivity.loadData(true);
        return;
      }
    }
  }
}
