/*
 * Declares the data-binding holder for the game item row; concrete instances come from
 * ItemBinder's helpers keyed by the item_game layout id, and each result is cast to this type.
 * Every inflate overload ends in ItemBinder.inflateInternal, and both bind overloads end in
 * ItemBinder's bind with that same layout id. The cover image is fixed at construction, while
 * mGame is left for later assignment.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemGame;

public abstract class GameItemBinding extends ItemBinder {
  @NonNull
  public final ShapeableImageView coverImage;

  /**
   * This field is public and not final, and nothing here assigns it, so it reads null until
   * something outside sets it.
   */
  public ItemGame mGame;

  public GameItemBinding(View _root, ShapeableImageView coverImage) {
    super(null, 0, _root);
    this.coverImage = coverImage;
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading BindingFinder.mapper makes sure that class is initialized before inflating.
    // inflate(inflater, null) resolves to the two-argument component overload, so the row is
    // inflated with no parent and not attached.
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Passing a null component makes this the parent-aware path without one.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only if inflateInternal builds a GameItemBinding for item_game; otherwise it
    // throws ClassCastException.
    return (GameItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_game, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GameItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_game, null, false, component);
  }

  public static GameItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static GameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed first and the layout id last, so the view is matched against
    // item_game.
    return (GameItemBinding)bind(component, view, R.layout.item_game);
  }
}
