/*
 * Abstract data binding for the item_feedback layout, holding the text variable mText. Every
 * inflate and bind overload ends in ItemBinder.inflateInternal or ItemBinder.bind with
 * R.layout.item_feedback. Overloads without a component argument pass null, and the inflate
 * without a parent passes a null root with attachToRoot false.
 */
package com.valdatia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.main.R;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ItemFeedbackBinding extends ItemBinder {

  /**
   * The item's text; ItemFeedbackBindingImpl writes it in setVariable and reads it in
   * executeBindings.
   */
  public String mText;

  public ItemFeedbackBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // Casts the inflated binding, so a layout whose binding is not an ItemFeedbackBinding fails
    // here with ClassCastException.
    return (ItemFeedbackBinding) ItemBinder.inflateInternal(inflater, R.layout.item_feedback, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return (ItemFeedbackBinding) ItemBinder.inflateInternal(inflater, R.layout.item_feedback, null, false, dataBindingComponent);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemFeedbackBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ItemFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_feedback; the component may be null, as the
    // one-argument bind passes.
    return (ItemFeedbackBinding) ItemBinder.bind(component, view, R.layout.item_feedback);
  }
}
