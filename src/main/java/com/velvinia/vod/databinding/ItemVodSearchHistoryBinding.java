/*
 * Abstract data-binding type for one search-history row whose only data is a keyword string. Its
 * constructor forwards the component and field count to ItemBinder. The static inflate and bind
 * overloads use layout item_vod_search_history and cast whatever ItemBinder returns.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.R;

public abstract class ItemVodSearchHistoryBinding extends ItemBinder {
  /**
   * May be null; assigning it here requests no rebind by itself.
   */
  @Nullable
  public String keyword;

  public ItemVodSearchHistoryBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    // Component and observed field count come from the caller rather than fixed null and 0.
    super(_bindingComponent, _localFieldCount, _root);
  }

  @Deprecated
  @NonNull
  public static ItemVodSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; every other entry point funnels into this or the two-argument
    // component form.
    return (ItemVodSearchHistoryBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVodSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Same as the deprecated form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemVodSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Chooses the (inflater, Object) overload, so the row is inflated with no parent and not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemVodSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVodSearchHistoryBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_search_history, null, false, component);
  }

  public static ItemVodSearchHistoryBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Passes a null component to the deprecated bind; a view from another layout fails the cast.
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVodSearchHistoryBinding)bind(component, view, R.layout.item_vod_search_history);
  }
}
