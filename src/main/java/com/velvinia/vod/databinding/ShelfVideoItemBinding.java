/*
 * Gives typed access to the item_shelf_video layout with a VideoCommon value attached, through
 * static factories that produce the binding from a LayoutInflater or attach it to an existing
 * view. The plain factories read BindingFinder.mapper and forward a null component to the
 * deprecated overloads, which hand R.layout.item_shelf_video to ItemBinder and cast what it
 * returns.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommon;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ShelfVideoItemBinding extends ItemBinder {
  /**
   * Public and mutable with no setter here; the class declares no view fields of its own.
   */
  public VideoCommon video;

  /**
   * Unlike ArticleItemBinding, the component and local field count come from the caller instead of
   * being fixed to null and zero.
   */
  public ShelfVideoItemBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  @NonNull
  public static ShelfVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure data binding is initialized
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ShelfVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A result of another type for this layout makes the cast throw ClassCastException.
    return (ShelfVideoItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_shelf_video, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure data binding is initialized
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ShelfVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, attachToRoot is passed as false.
    return (ShelfVideoItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_shelf_video, null, false, component);
  }

  public static ShelfVideoItemBinding bind(@NonNull View view) {
    // reading the mapper makes sure data binding is initialized
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ShelfVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first to ItemBinder.bind, ahead of the view and the layout id.
    return (ShelfVideoItemBinding) ItemBinder.bind(component, view, R.layout.item_shelf_video);
  }
}
