/*
 * Binding for one play-source row: three text views for the source's count, name and type, and the
 * VodPlaySourcesItem that is shown. It is built through the static inflate and bind methods, which
 * hand the item_vod_source_detail layout ID to ItemBinder and cast what comes back. Overloads
 * without the Object argument pass null for it.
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
import com.solrenix.film.video.data.VodPlaySourcesItem;

public abstract class ItemVodSourceDetailBinding extends ItemBinder {
  public final TextView sourceCountText;
  public final TextView sourceNameText;
  public final TextView sourceTypeText;

  /**
   * The item is held only in this public field; there is no setter in this class.
   */
  public VodPlaySourcesItem sourcesItem;

  /**
   * The three text views arrive in count, name, type order and all share one type, so a swap
   * compiles but shows the wrong text in each view.
   */
  public ItemVodSourceDetailBinding(View view, TextView textView, TextView textView2, TextView textView3) {
    super(null, 0, view);
    this.sourceCountText = textView;
    this.sourceNameText = textView2;
    this.sourceTypeText = textView3;
  }

  @Deprecated
  public static ItemVodSourceDetailBinding bind(@NonNull View view, @Nullable Object obj) {
    // The cast throws ClassCastException if ItemBinder returns a binding of another type.
    return (ItemVodSourceDetailBinding) ItemBinder.bind(obj, view, R.layout.item_vod_source_detail);
  }

  @Deprecated
  @NonNull
  public static ItemVodSourceDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    return (ItemVodSourceDetailBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.item_vod_source_detail, viewGroup, z, obj);
  }

  @Deprecated
  @NonNull
  public static ItemVodSourceDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    return (ItemVodSourceDetailBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.item_vod_source_detail, null, false, obj);
  }

  @NonNull
  public static ItemVodSourceDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(layoutInflater, null);
  }

  @NonNull
  public static ItemVodSourceDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Forwards with a null Object to the deprecated four-argument overload.
    return inflate(layoutInflater, viewGroup, z, null);
  }

  public static ItemVodSourceDetailBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }
}
