/*
 * Gives the item_vod6 binding its typed entry points. Each public inflate and bind hands a null
 * component to a deprecated overload. That overload passes the item_vod6 layout id to ItemBinder
 * and casts the result to this type. Subclasses receive the component, local field count and root
 * view through the protected constructor.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.data.Vod6;
import com.solrenix.film.video.R;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;

/**
 * Base for item_vod6: a ranked title card of a home section.
 */
public abstract class VodRankItemBinding extends ItemBinder {
  /**
   * Null until a Vod6 is bound, so anything reading it must allow for null.
   */
  @Nullable
  public Vod6 vod;

  protected VodRankItemBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  @NonNull
  public static VodRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VodRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Resolves to inflate(LayoutInflater, Object), so the row has no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static VodRankItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Resolves to the deprecated bind, for a view that is already inflated.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static VodRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged to ItemBinder.
    return (VodRankItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod6, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VodRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (VodRankItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod6, null, false, component);
  }

  @Deprecated
  public static VodRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VodRankItemBinding) ItemBinder.bind(component, view, R.layout.item_vod6);
  }
}
