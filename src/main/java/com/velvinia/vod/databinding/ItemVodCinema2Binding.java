/*
 * Abstract data-binding type for a cinema row with name and description text views and the
 * CinemaCommon it shows. It adds no setter of its own. Its static inflate and bind overloads route
 * to ItemBinder with layout item_vod_cinema2 and cast the result.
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
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaCommon;

public abstract class ItemVodCinema2Binding extends ItemBinder{
  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textDesc;

  @Nullable
  public CinemaCommon cinema;

  public ItemVodCinema2Binding(View _root, TextView textName, TextView textDesc) {
    // ItemBinder gets no component and zero observed local fields.
    super(null, 0, _root);
    this.textName = textName;
    this.textDesc = textDesc;
  }

  @Deprecated
  @NonNull
  public static ItemVodCinema2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag are passed through unchanged; with attachToRoot true the view is
    // added to root.
    return (ItemVodCinema2Binding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_cinema2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVodCinema2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Equivalent to the deprecated form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemVodCinema2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Picks the (inflater, Object) overload with a null component, inflating without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemVodCinema2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVodCinema2Binding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_cinema2, null, false, component);
  }

  public static ItemVodCinema2Binding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Calls the component variant with null; the cast fails for views bound to another layout.
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodCinema2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVodCinema2Binding)bind(component, view, R.layout.item_vod_cinema2);
  }
}
