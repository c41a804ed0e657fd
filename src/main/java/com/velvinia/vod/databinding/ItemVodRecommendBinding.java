/*
 * Abstract data-binding type for a recommended vod row. It holds only the VodCommon field and
 * passes its constructor arguments straight to ItemBinder. The static inflate and bind overloads
 * resolve layout item_vod_recommend through ItemBinder and cast the result.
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
import com.solrenix.film.video.data.VodCommon;

public abstract class ItemVodRecommendBinding extends ItemBinder {
  /**
   * Not annotated for nullability and assigned directly; nothing in this type reacts when it
   * changes.
   */
  public VodCommon vodCommon;

  public ItemVodRecommendBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    // Unlike the other item bindings, component and observed field count come from the caller
    // instead of null and 0.
    super(_bindingComponent, _localFieldCount, _root);
  }

  @Deprecated
  @NonNull
  public static ItemVodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here or in the two-argument component form.
    return (ItemVodRecommendBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVodRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Resolves to the (inflater, Object) overload, giving no parent, no attach and a null
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemVodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVodRecommendBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_recommend, null, false, component);
  }

  @NonNull
  public static ItemVodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Forwards to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemVodRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVodRecommendBinding)bind(component, view, R.layout.item_vod_recommend);
  }

  public static ItemVodRecommendBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Resolves to the deprecated bind with null; the cast throws if the view's binding is another
    // type.
    return bind(view, null);
  }
}
