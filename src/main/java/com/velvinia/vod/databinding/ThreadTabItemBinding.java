package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.c.data.TagTab;
import com.solrenix.film.video.R;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

/**
 * Binding for the thread tab item layout; the tagTab variable is left for the generated subclass
 * to read.
 */
public abstract class ThreadTabItemBinding extends ItemBinder {
  public TagTab tagTab;

  public ThreadTabItemBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  @NonNull
  public static ThreadTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure data binding is initialized
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ThreadTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths pass R.layout.item_thread_tab, so only that layout yields this type;
    // another would fail the cast.
    return (ThreadTabItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_thread_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ThreadTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure data binding is initialized
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ThreadTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ThreadTabItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_thread_tab, null, false, component);
  }

  /**
   * Binds a view already inflated from item_thread_tab; a view from another layout fails the cast.
   */
  public static ThreadTabItemBinding bind(@NonNull View view) {
    // reading the mapper makes sure data binding is initialized
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ThreadTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThreadTabItemBinding) ItemBinder.bind(component, view, R.layout.item_thread_tab);
  }
}
