package com.velvinia.vod.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jalnenor.ItemBinder;
import com.solrenix.film.video.data.VodCommon;

/**
 * Base of the cover-and-title vod card binding (VodCommonItemBindingImpl): holds the vod its
 * setVod was given. The merged code names it VodCommonItemBinding, which here is the six-view
 * item_vod_sub_cate2 binding.
 */
public abstract class VodCommonCardBinding extends ItemBinder {
  @Nullable
  public VodCommon vod;

  protected VodCommonCardBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  /** Stores the vod and redraws the card; null clears it. */
  public abstract void setVod(@Nullable VodCommon vod);
}
