/*
 * Declares the binding type for a label chip on a video detail view, with a public VodLabelItem
 * slot named mLabel and static factories for it. Each inflate overload ends in
 * ItemBinder.inflateInternal with the item_vod_detail_label layout, filling in a missing parent,
 * attach flag or component with null or false. Each bind overload ends in ItemBinder.bind with the
 * same layout and casts the result.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodLabelItem;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ItemVodDetailLabelBinding extends ItemBinder {
  public VodLabelItem mLabel;

  /**
   * Passes the component, local field count and root straight to ItemBinder; the type stores no
   * views itself.
   */
  public ItemVodDetailLabelBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  @NonNull
  public static ItemVodDetailLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure data binding is set up
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Two arguments resolve to the Object-component overload, so this means no parent, no
    // attachment and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemVodDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Supplies a null component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemVodDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ItemBinder.<ItemVodDetailLabelBinding>inflateInternal(inflater, R.layout.item_vod_detail_label, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemVodDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ItemBinder.<ItemVodDetailLabelBinding>inflateInternal(inflater, R.layout.item_vod_detail_label, null, false, component);
  }

  public static ItemVodDetailLabelBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodDetailLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for item_vod_detail_label is of
    // another class.
    return (ItemVodDetailLabelBinding)bind(component, view, R.layout.item_vod_detail_label);
  }
}
