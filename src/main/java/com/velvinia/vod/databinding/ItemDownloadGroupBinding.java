/*
 * Abstract data-binding type for a download group row, exposing an icon, a cover and a title view
 * plus the TaskGroup the row shows. A concrete subclass supplies setGroup. Every static inflate
 * and bind overload ends in ItemBinder.inflateInternal or ItemBinder.bind with layout
 * item_download_group and casts the result to this type.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.c.data.TaskGroup;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;

public abstract class ItemDownloadGroupBinding extends ItemBinder {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ShapeableImageView imageCover;

  @NonNull
  public final TextView textTitle;

  @Nullable
  public TaskGroup taskGroup;

  /**
   * Parameters come in icon, title, cover order, unlike the field order, so subclasses must pass
   * the views in exactly this sequence.
   */
  public ItemDownloadGroupBinding(View _root, ImageView imageIcon, TextView textTitle,
      ShapeableImageView imageCover) {
    // Passes no binding component and zero observed local fields to ItemBinder.
    super(null, 0, _root);
    this.imageIcon = imageIcon;
    this.imageCover = imageCover;
    this.textTitle = textTitle;
  }

  public abstract void setGroup(@Nullable TaskGroup taskGroup);

  @Deprecated
  @NonNull
  public static ItemDownloadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDownloadGroupBinding) ItemBinder.inflateInternal(inflater, R.layout.item_download_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Delegates to the deprecated four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemDownloadGroupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // With only one two-argument overload, the null resolves to the component parameter: root
    // null, attachToRoot false, component null.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemDownloadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDownloadGroupBinding) ItemBinder.inflateInternal(inflater, R.layout.item_download_group, null, false, component);
  }

  public static ItemDownloadGroupBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Resolves to the deprecated bind with a null component; the cast fails if the view's binding
    // is not this type.
    return bind(view, null);
  }

  @Deprecated
  public static ItemDownloadGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDownloadGroupBinding)bind(component, view, R.layout.item_download_group);
  }
}
