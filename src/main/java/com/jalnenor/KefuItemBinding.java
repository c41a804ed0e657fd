/*
 * Declares the data-binding holder for the customer-service item row, with one text view and an
 * ItemKeFu slot. Instances come from ItemBinder's inflateInternal or bind, using the item_kefu
 * layout id, and are cast to this type. The short overloads fill in a null parent, false for
 * attaching and a null component before delegating.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemKeFu;

public abstract class KefuItemBinding extends ItemBinder {
  @NonNull
  public final TextView kefuText;

  /**
   * This field is public and mutable, and no code in this class writes it, so it stays null until
   * assigned elsewhere.
   */
  public ItemKeFu mKefu;

  public KefuItemBinding(View _root, TextView kefuText) {
    super(null, 0, _root);
    this.kefuText = kefuText;
  }

  @NonNull
  public static KefuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Touching BindingFinder.mapper initializes that class before inflating. The call then reaches
    // the component overload with a null component, so no parent is used and nothing is attached.
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  public static KefuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // The null here is the component, so inflation honours parent and attachToParent.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static KefuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return (KefuItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_kefu, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static KefuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (KefuItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_kefu, null, false, component);
  }

  public static KefuItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static KefuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is checked against item_kefu, and the result is cast; a binding of another class
    // would throw ClassCastException.
    return (KefuItemBinding)bind(component, view, R.layout.item_kefu);
  }
}
