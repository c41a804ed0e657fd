/*
 * Abstract data-binding type for a video group row with a cover image, a title and a description
 * text. It stores a VideoDetail field that callers or subclasses assign. Creation goes only
 * through the static inflate and bind overloads, which pass layout item_video_group to ItemBinder
 * and cast what it returns.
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
import com.solrenix.film.video.data.VideoDetail;

public abstract class ItemVideoGroupBinding extends ItemBinder {
  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textDesc;

  /**
   * A plain public field: assigning it in this type neither sets dirty flags nor requests a
   * rebind.
   */
  @Nullable
  public VideoDetail videoDetail;

  public ItemVideoGroupBinding(View _root, ShapeableImageView imageCover, TextView textTitle,
      TextView textDesc) {
    // Registers a null component and zero observed local fields.
    super(null, 0, _root);
    this.imageCover = imageCover;
    this.textTitle = textTitle;
    this.textDesc = textDesc;
  }

  @Deprecated
  @NonNull
  public static ItemVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVideoGroupBinding) ItemBinder.inflateInternal(inflater, R.layout.item_video_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Same as the deprecated four-argument inflate with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemVideoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Resolves to the (inflater, Object) overload, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVideoGroupBinding) ItemBinder.inflateInternal(inflater, R.layout.item_video_group, null, false, component);
  }

  public static ItemVideoGroupBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Delegates to the component form with null; a view bound to a different layout fails the cast
    // there.
    return bind(view, null);
  }

  @Deprecated
  public static ItemVideoGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoGroupBinding)bind(component, view, R.layout.item_video_group);
  }
}
