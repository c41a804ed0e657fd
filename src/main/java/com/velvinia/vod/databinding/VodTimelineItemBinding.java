/*
 * Abstract data-binding class for the item_vod_timeline layout, holding its SimpleVodList view and
 * one VodTimeline in mDate. The plain factories forward with a null component to deprecated
 * overloads, which have ItemBinder inflate or bind the layout and cast the result to this type.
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
import com.solrenix.film.video.data.VodTimeline;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class VodTimelineItemBinding extends ItemBinder {
  /**
   * Set once by the constructor; this is the only view the class exposes.
   */
  @NonNull
  public final SimpleVodList vodList;

  /**
   * Timeline value the layout reads; null until assigned.
   */
  public VodTimeline mDate;

  public VodTimelineItemBinding(View _root, SimpleVodList vodList) {
    // Fixes the binding component to null and the local field count to 0 rather than taking them
    // as arguments.
    super(null, 0, _root);
    this.vodList = vodList;
  }

  @NonNull
  public static VodTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Same as calling the four-argument inflate with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VodTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  public static VodTimelineItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static VodTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast, so ItemBinder must produce a VodTimelineItemBinding for
    // item_vod_timeline or a ClassCastException follows.
    return (VodTimelineItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_timeline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VodTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VodTimelineItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_timeline, null, false, component);
  }

  @Deprecated
  public static VodTimelineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the item_vod_timeline layout id instead of inflating
    // a new one.
    return (VodTimelineItemBinding) ItemBinder.bind(component, view, R.layout.item_vod_timeline);
  }
}
