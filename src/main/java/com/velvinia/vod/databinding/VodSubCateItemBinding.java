/*
 * Abstract data-binding class for the item_vod_sub_cate layout, carrying one VodCommon in mVod.
 * The three non-deprecated factories supply a null binding component and forward to the deprecated
 * overloads. Those have ItemBinder inflate or bind that layout and cast the result to this type.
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

public abstract class VodSubCateItemBinding extends ItemBinder {
  /**
   * Item the layout reads; null until assigned.
   */
  public VodCommon mVod;

  public VodSubCateItemBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  @NonNull
  public static VodSubCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Same as calling the four-argument inflate with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VodSubCateItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  public static VodSubCateItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static VodSubCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast, so ItemBinder must produce a VodSubCateItemBinding for item_vod_sub_cate
    // or a ClassCastException follows.
    return (VodSubCateItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_sub_cate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VodSubCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VodSubCateItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_sub_cate, null, false, component);
  }

  @Deprecated
  public static VodSubCateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the item_vod_sub_cate layout id instead of inflating a new
    // one.
    return (VodSubCateItemBinding) ItemBinder.bind(component, view, R.layout.item_vod_sub_cate);
  }
}
