/*
 * Abstract data-binding base for the item_app layout, holding the AppItem the row shows. Every
 * static helper ends in ItemBinder.inflateInternal or ItemBinder.bind with R.layout.item_app. The
 * short overloads pass a null component to the deprecated long ones, so all entry points reach the
 * same layout id. Because the class is abstract, the object those calls return and cast is a
 * concrete subclass that does the real view binding.
 */
package com.prinotix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.c.data.AppItem;
import com.solrenix.film.user.R;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;

/**
 * Base for item_app: one app of the app center.
 */
public abstract class AppItemBinding extends ItemBinder {
  /**
   * The app this row shows; it stays null, as a Java field default, until a caller assigns it.
   */
  @Nullable
  public AppItem item;

  protected AppItemBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Passes root and attachToRoot through unchanged and adds a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Goes through the two-argument overload below, which inflates with no parent and never
    // attaches.
    return inflate(inflater, null);
  }

  @NonNull
  public static AppItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Binds a view that is already inflated, passing a null component to the deprecated overload.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if inflateInternal builds the binding for item_app; any other binding
    // type would raise ClassCastException here.
    return (AppItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AppItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_app, null, false, component);
  }

  @Deprecated
  public static AppItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppItemBinding) ItemBinder.bind(component, view, R.layout.item_app);
  }
}
