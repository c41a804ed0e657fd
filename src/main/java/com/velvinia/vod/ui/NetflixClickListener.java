/*
 * Click handler for VodNetflixActivity: kind 0 finishes the activity, and any other kind reloads
 * with loadData(true).
 */
package com.velvinia.vod.ui;

import android.view.View;

import com.solrenix.film.video.ui.discover.VodNetflixActivity;
import kotlin.reflect.KProperty;

public final class NetflixClickListener implements View.OnClickListener {
  public final int kind;
  public final VodNetflixActivity activity;

  public NetflixClickListener(VodNetflixActivity vodNetflixActivity, int i) {
    this.kind = i;
    this.activity = vodNetflixActivity;
  }

  @Override
  public final void onClick(View view) {
    VodNetflixActivity vodNetflixActivity = this.activity;
    switch (this.kind) {
      case 0: {
        KProperty[] properties = VodNetflixActivity.properties;
        vodNetflixActivity.finish();
        return;
      }
      default: {
        KProperty[] properties = VodNetflixActivity.properties;
        // Passes true, whereas the loaders in this package call loadData(false) for further data.
        vodNetflixActivity.loadData(true);
        return;
      }
    }
  }
}
