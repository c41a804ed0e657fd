/*
 * Declares the binding type for a row in a play source dialog, holding four text views and a
 * public VodPlaySourcesItem slot, and offers static factories for it. Each inflate overload ends
 * in ItemBinder.inflateInternal with the item_vod_source_dialog layout, and each bind overload
 * ends in ItemBinder.bind with the same layout and casts the result.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodPlaySourcesItem;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ItemVodSourceDialogBinding extends ItemBinder {
  public VodPlaySourcesItem mItem;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Passes no binding component and zero local fields to ItemBinder, then stores the four text
   * views in order without checking them for null.
   */
  public ItemVodSourceDialogBinding(View _root,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(null, 0, _root);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static ItemVodSourceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure data binding is set up
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Two arguments select the Object-component overload, so this inflates with no parent, no
    // attachment and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemVodSourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Adds a null component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemVodSourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent is used for layout parameters only when it is given; attachToParent decides
    // whether the new row is also added to it.
    return ItemBinder.<ItemVodSourceDialogBinding>inflateInternal(inflater, R.layout.item_vod_source_dialog, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemVodSourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ItemBinder.<ItemVodSourceDialogBinding>inflateInternal(inflater, R.layout.item_vod_source_dialog, null, false, component);
  }

  public static ItemVodSourceDialogBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodSourceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for item_vod_source_dialog is of
    // another class.
    return (ItemVodSourceDialogBinding)bind(component, view, R.layout.item_vod_source_dialog);
  }
}
