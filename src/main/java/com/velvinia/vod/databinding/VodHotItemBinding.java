/*
 * Gives typed access to the item_vod_hot layout with a VodHot1 value attached, through static
 * factories that produce the binding from a LayoutInflater or attach it to an existing view. The
 * plain factories read BindingFinder.mapper and forward a null component to the deprecated
 * overloads, which hand R.layout.item_vod_hot to ItemBinder and cast what it returns.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodHot1;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class VodHotItemBinding extends ItemBinder {
  /**
   * Public mutable field with no setter here; the class keeps no view references of its own.
   */
  public VodHot1 vod;

  /**
   * The component and local field count are forwarded unchanged to ItemBinder.
   */
  public VodHotItemBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  @NonNull
  public static VodHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure data binding is initialized
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VodHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A result of another type for this layout makes the cast throw ClassCastException.
    return (VodHotItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_hot, root, attachToRoot, component);
  }

  @NonNull
  public static VodHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure data binding is initialized
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static VodHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other inflate path; only the parent and the attach flag differ.
    return (VodHotItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_hot, null, false, component);
  }

  public static VodHotItemBinding bind(@NonNull View view) {
    // reading the mapper makes sure data binding is initialized
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static VodHotItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first to ItemBinder.bind, ahead of the view and the layout id.
    return (VodHotItemBinding) ItemBinder.bind(component, view, R.layout.item_vod_hot);
  }
}
