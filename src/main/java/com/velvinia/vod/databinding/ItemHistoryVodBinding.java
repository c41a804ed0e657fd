/*
 * Declares the binding type for a viewing history row, with its cover image and title views and a
 * public mItem slot, and offers static ways to create it. Every inflate overload ends in
 * ItemBinder.inflateInternal with the item_history_vod layout. Every bind overload ends in
 * ItemBinder.bind with that same layout and casts the result to this type.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ItemHistoryVodBinding extends ItemBinder {
  public VodCommon mItem;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView title;

  /**
   * Passes no binding component and zero local fields to ItemBinder; the two views are stored as
   * given.
   */
  public ItemHistoryVodBinding(View _root, ShapeableImageView cover, TextView title) {
    super(null, 0, _root);
    this.cover = cover;
    this.title = title;
  }

  @NonNull
  public static ItemHistoryVodBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure data binding is set up
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // With two arguments this resolves to the overload that takes an Object component, so it
    // inflates with no parent, no attachment and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemHistoryVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Adds a null component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ItemBinder.<ItemHistoryVodBinding>inflateInternal(inflater, R.layout.item_history_vod, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ItemBinder.<ItemHistoryVodBinding>inflateInternal(inflater, R.layout.item_history_vod, null, false, component);
  }

  public static ItemHistoryVodBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ItemHistoryVodBinding bind(@NonNull View view, @Nullable Object component) {
    // If the binding built for item_history_vod is of another class, this cast throws
    // ClassCastException.
    return (ItemHistoryVodBinding)bind(component, view, R.layout.item_history_vod);
  }
}
