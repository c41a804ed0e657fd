/*
 * Abstract data-binding base for item_user_menu, holding the UserMenuItem a menu row shows. It
 * mirrors the badge variant but targets R.layout.item_user_menu. The non-deprecated helpers
 * forward a null component to the deprecated ones, and those call ItemBinder.inflateInternal or
 * ItemBinder.bind and cast the result to this type.
 */
package com.prinotix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.user.data.UserMenuItem;
import com.solrenix.film.user.R;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;

/**
 * Base for item_user_menu: a user menu row.
 */
public abstract class UserMenuItemBinding extends ItemBinder {
  /**
   * The row's menu entry; null until set.
   */
  @Nullable
  public UserMenuItem item;

  protected UserMenuItemBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  @NonNull
  public static UserMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Keeps root and attachToRoot as given and supplies a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static UserMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Goes through the overload below: no parent, never attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static UserMenuItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Binds an already inflated row view with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static UserMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when inflateInternal returns the binding built for item_user_menu,
    // otherwise ClassCastException.
    return (UserMenuItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_user_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (UserMenuItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_user_menu, null, false, component);
  }

  @Deprecated
  public static UserMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ItemBinder.bind produce the binding that matches the view.
    return (UserMenuItemBinding) ItemBinder.bind(component, view, R.layout.item_user_menu);
  }
}
