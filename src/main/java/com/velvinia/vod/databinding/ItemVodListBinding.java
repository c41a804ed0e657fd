/*
 * Declares the binding type for a video list row, with a public VodCommon slot and static
 * factories for it. The inflate overloads all reach ItemBinder.inflateInternal with the
 * item_vod_list layout; the shorter ones default to no parent, no attachment or a null component.
 * The bind overloads reach ItemBinder.bind with the same layout and cast the result.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ItemVodListBinding extends ItemBinder {
  public VodCommon mItem;

  /**
   * Hands the component, local field count and root unchanged to ItemBinder and keeps no view
   * fields.
   */
  public ItemVodListBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  @NonNull
  public static ItemVodListBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure data binding is set up
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Resolves to the two-argument Object-component overload, giving no parent, no attachment and
    // a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemVodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Supplies a null component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemVodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ItemBinder.<ItemVodListBinding>inflateInternal(inflater, R.layout.item_vod_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemVodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ItemBinder.<ItemVodListBinding>inflateInternal(inflater, R.layout.item_vod_list, null, false, component);
  }

  public static ItemVodListBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for item_vod_list is of another
    // class.
    return (ItemVodListBinding)bind(component, view, R.layout.item_vod_list);
  }
}
