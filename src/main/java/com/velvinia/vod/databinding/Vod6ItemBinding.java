/*
 * Abstract data-binding class for the item_vod6 layout, carrying one Vod6 in mVod6. The three
 * plain factory methods pass a null binding component to the deprecated overloads, which have
 * ItemBinder inflate or bind that layout and cast the result to this type.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod6;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class Vod6ItemBinding extends ItemBinder {
  /**
   * Item the layout reads; null until assigned.
   */
  public Vod6 mVod6;

  public Vod6ItemBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  @NonNull
  public static Vod6ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Same as calling the four-argument inflate with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static Vod6ItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  public static Vod6ItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static Vod6ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast, so ItemBinder must produce a Vod6ItemBinding for item_vod6 or a
    // ClassCastException follows.
    return (Vod6ItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod6, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Vod6ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (Vod6ItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod6, null, false, component);
  }

  @Deprecated
  public static Vod6ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the item_vod6 layout id instead of inflating a new
    // one.
    return (Vod6ItemBinding) ItemBinder.bind(component, view, R.layout.item_vod6);
  }
}
