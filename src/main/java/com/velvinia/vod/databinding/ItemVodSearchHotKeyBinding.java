/*
 * Binding for the search hot-key item layout, holding a VodHotKey; it declares no view fields of
 * its own. The static inflate and bind methods pass the item_vod_search_hot_key layout ID to
 * ItemBinder and cast the result, and the overloads without an Object argument pass null for it.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodHotKey;

public abstract class ItemVodSearchHotKeyBinding extends ItemBinder {
  /**
   * Public field with no setter in this class; callers read and write it directly.
   */
  public VodHotKey hotKey;

  /**
   * Unlike the other bindings of this package, the first two arguments go through to ItemBinder
   * unchanged instead of as null and 0.
   */
  public ItemVodSearchHotKeyBinding(Object obj, int i, View view) {
    super(obj, i, view);
  }

  @Deprecated
  public static ItemVodSearchHotKeyBinding bind(@NonNull View view, @Nullable Object obj) {
    return (ItemVodSearchHotKeyBinding) ItemBinder.bind(obj, view, R.layout.item_vod_search_hot_key);
  }

  @Deprecated
  @NonNull
  public static ItemVodSearchHotKeyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    return (ItemVodSearchHotKeyBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.item_vod_search_hot_key, viewGroup, z, obj);
  }

  @Deprecated
  @NonNull
  public static ItemVodSearchHotKeyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    return (ItemVodSearchHotKeyBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.item_vod_search_hot_key, null, false, obj);
  }

  @NonNull
  public static ItemVodSearchHotKeyBinding inflate(@NonNull LayoutInflater layoutInflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Resolves to the deprecated two-argument overload, which inflates with a null parent and
    // false.
    return inflate(layoutInflater, null);
  }

  @NonNull
  public static ItemVodSearchHotKeyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(layoutInflater, viewGroup, z, null);
  }

  public static ItemVodSearchHotKeyBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }
}
