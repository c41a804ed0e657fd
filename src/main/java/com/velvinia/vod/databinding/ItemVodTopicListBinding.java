/*
 * Declares the binding type for a topic list row, with a public VodCommon slot and static
 * factories for it. The inflate overloads all end in ItemBinder.inflateInternal with the
 * item_vod_topic_list layout; the shorter ones fill in no parent, no attachment or a null
 * component. The bind overloads end in ItemBinder.bind with the same layout and cast the result to
 * this type.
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

public abstract class ItemVodTopicListBinding extends ItemBinder {
  public VodCommon mItem;

  /**
   * Forwards the component, local field count and root unchanged to ItemBinder; no views are
   * stored here.
   */
  public ItemVodTopicListBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  @NonNull
  public static ItemVodTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure data binding is set up
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Resolves to the two-argument Object-component overload, meaning no parent, no attachment and
    // a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemVodTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Supplies a null component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemVodTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ItemBinder.<ItemVodTopicListBinding>inflateInternal(inflater, R.layout.item_vod_topic_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemVodTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ItemBinder.<ItemVodTopicListBinding>inflateInternal(inflater, R.layout.item_vod_topic_list, null, false, component);
  }

  public static ItemVodTopicListBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for item_vod_topic_list is of
    // another class.
    return (ItemVodTopicListBinding)bind(component, view, R.layout.item_vod_topic_list);
  }
}
