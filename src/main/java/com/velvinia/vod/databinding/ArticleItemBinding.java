/*
 * Holds the cover image and two text views of the item_article_list layout together with an
 * ArticleCommon value, and offers static factories that produce an instance either from a
 * LayoutInflater or from an existing view. Each public factory without a component argument reads
 * BindingFinder.mapper, then forwards a null component to its deprecated twin, which passes
 * R.layout.item_article_list to ItemBinder and casts the result to this type.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommon;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ArticleItemBinding extends ItemBinder {
  public final ShapeableImageView cover;

  /**
   * Plain mutable field with no setter; nothing in this class reads or writes it, so callers
   * assign it themselves.
   */
  public ArticleCommon article;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Passes a null component and a local field count of zero to ItemBinder, and stores the three
   * views as given with no null check.
   */
  public ArticleItemBinding(View _root, ShapeableImageView cover, TextView titleText,
      TextView subtitleText) {
    super(null, 0, _root);
    this.cover = cover;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure data binding is initialized
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if ItemBinder returns an object of another type for this
    // layout.
    return (ArticleItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure data binding is initialized
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so attachToRoot is fixed to false.
    return (ArticleItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_article_list, null, false, component);
  }

  public static ArticleItemBinding bind(@NonNull View view) {
    // reading the mapper makes sure data binding is initialized
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as both inflate paths, with the component passed ahead of the view.
    return (ArticleItemBinding) ItemBinder.bind(component, view, R.layout.item_article_list);
  }
}
