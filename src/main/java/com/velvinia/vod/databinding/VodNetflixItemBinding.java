/*
 * Binds the item_vod_netflix layout, holding a SimpleVodList view and a VodNetflix value. Static
 * factories produce the binding from a LayoutInflater or attach it to an existing view. The plain
 * factories read BindingFinder.mapper and hand a null component to the deprecated overloads, which
 * pass R.layout.item_vod_netflix to ItemBinder and cast the result.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.c.ui.widget.SimpleVodList;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodNetflix;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class VodNetflixItemBinding extends ItemBinder {
  /**
   * Assigned directly by callers; nothing here copies it into the list view.
   */
  public VodNetflix vod;

  public final SimpleVodList list;

  /**
   * Fixes the component to null and the local field count to zero, and stores list without a null
   * check.
   */
  public VodNetflixItemBinding(View _root, SimpleVodList list) {
    super(null, 0, _root);
    this.list = list;
  }

  @NonNull
  public static VodNetflixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure data binding is initialized
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VodNetflixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if ItemBinder returns another type for this layout.
    return (VodNetflixItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_netflix, root, attachToRoot, component);
  }

  @NonNull
  public static VodNetflixItemBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure data binding is initialized
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static VodNetflixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, attachToRoot is passed as false.
    return (VodNetflixItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_netflix, null, false, component);
  }

  public static VodNetflixItemBinding bind(@NonNull View view) {
    // reading the mapper makes sure data binding is initialized
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static VodNetflixItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as both inflate paths, with the component passed ahead of the view.
    return (VodNetflixItemBinding) ItemBinder.bind(component, view, R.layout.item_vod_netflix);
  }
}
