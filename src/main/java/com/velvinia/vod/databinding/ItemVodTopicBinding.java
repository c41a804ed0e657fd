/*
 * Binding for a topic row: a title, a count, a SimpleVodList and the VodTopic the row stands for.
 * The static inflate and bind methods pass the item_vod_topic layout ID to ItemBinder and cast the
 * result, and the overloads without an Object argument pass null.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.c.ui.widget.SimpleVodList;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTopic;

public abstract class ItemVodTopicBinding extends ItemBinder {
  public final TextView countText;
  public final SimpleVodList topicList;
  public final TextView titleText;

  public VodTopic topic;

  /**
   * Parameter order is list, title text, count text, which differs from the field declaration
   * order. The two TextViews share a type, so swapping them compiles silently.
   */
  public ItemVodTopicBinding(View view, SimpleVodList simpleVodList, TextView textView, TextView textView2) {
    // ItemBinder gets null and 0 for its first two arguments and only the root view.
    super(null, 0, view);
    this.topicList = simpleVodList;
    this.titleText = textView;
    this.countText = textView2;
  }

  @Deprecated
  public static ItemVodTopicBinding bind(@NonNull View view, @Nullable Object obj) {
    return (ItemVodTopicBinding) ItemBinder.bind(obj, view, R.layout.item_vod_topic);
  }

  @Deprecated
  @NonNull
  public static ItemVodTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    return (ItemVodTopicBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.item_vod_topic, viewGroup, z, obj);
  }

  @Deprecated
  @NonNull
  public static ItemVodTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    // Passes a null parent and false to ItemBinder.
    return (ItemVodTopicBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.item_vod_topic, null, false, obj);
  }

  @NonNull
  public static ItemVodTopicBinding inflate(@NonNull LayoutInflater layoutInflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(layoutInflater, null);
  }

  @NonNull
  public static ItemVodTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(layoutInflater, viewGroup, z, null);
  }

  public static ItemVodTopicBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Passes null as the Object, reaching the deprecated bind overload.
    return bind(view, null);
  }
}
