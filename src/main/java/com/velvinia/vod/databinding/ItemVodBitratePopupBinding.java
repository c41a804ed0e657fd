/*
 * Declares the binding type for a bitrate popup row, with a public PlayUrlItem slot and static
 * factories for it. The inflate overloads all end in ItemBinder.inflateInternal with the
 * item_vod_bitrate_popup layout; the shorter ones fill in no parent, no attachment or a null
 * component. The bind overloads end in ItemBinder.bind with the same layout and cast the result.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.PlayUrlItem;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ItemVodBitratePopupBinding extends ItemBinder {
  public PlayUrlItem mItem;

  /**
   * Forwards the component, local field count and root unchanged to ItemBinder; the type keeps no
   * view fields of its own.
   */
  public ItemVodBitratePopupBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  @NonNull
  public static ItemVodBitratePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure data binding is set up
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Two arguments select the Object-component overload, so this inflates with no parent, without
    // attaching, and with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemVodBitratePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Adds a null component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemVodBitratePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ItemBinder.<ItemVodBitratePopupBinding>inflateInternal(inflater, R.layout.item_vod_bitrate_popup, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemVodBitratePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ItemBinder.<ItemVodBitratePopupBinding>inflateInternal(inflater, R.layout.item_vod_bitrate_popup, null, false, component);
  }

  public static ItemVodBitratePopupBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodBitratePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for item_vod_bitrate_popup is of
    // another class.
    return (ItemVodBitratePopupBinding)bind(component, view, R.layout.item_vod_bitrate_popup);
  }
}
