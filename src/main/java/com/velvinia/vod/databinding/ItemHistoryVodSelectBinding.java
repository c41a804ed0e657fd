/*
 * Abstract data-binding type for a history list row that shows a vod's cover and title. It holds
 * the two views and the VodCommon currently shown. Concrete subclasses implement setVod, and
 * setItem forwards to it. The static inflate and bind overloads all use layout
 * item_history_vod_select through ItemBinder and cast the result to this type.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;

public abstract class ItemHistoryVodSelectBinding extends ItemBinder {
  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final TextView textTitle;

  @Nullable
  public VodCommon vodCommon;

  public ItemHistoryVodSelectBinding(View _root, ShapeableImageView imageCover, TextView textTitle) {
    // No binding component and no observed local fields are registered with ItemBinder.
    super(null, 0, _root);
    this.imageCover = imageCover;
    this.textTitle = textTitle;
  }

  /**
   * Supplied by the concrete binding; setItem below reaches it too, so overriding setVod changes
   * both entry points.
   */
  public abstract void setVod(@Nullable VodCommon vod);

  /** The vod under the name the history screen uses. */
  public void setItem(@Nullable VodCommon item) {
    setVod(item);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryVodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads carry the layout id; the others funnel into them.
    return (ItemHistoryVodSelectBinding) ItemBinder.inflateInternal(inflater, R.layout.item_history_vod_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryVodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Forwards with a null component, keeping the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemHistoryVodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // The only two-argument overload takes an Object, so this inflates detached with root null and
    // no component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryVodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHistoryVodSelectBinding) ItemBinder.inflateInternal(inflater, R.layout.item_history_vod_select, null, false, component);
  }

  public static ItemHistoryVodSelectBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ItemHistoryVodSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // ItemBinder.bind returns the binding for the view; the cast throws if it belongs to another
    // layout's type.
    return (ItemHistoryVodSelectBinding)bind(component, view, R.layout.item_history_vod_select);
  }
}
