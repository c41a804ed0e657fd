/*
 * Abstract data binding for item_group, holding the description view and the OfficialGroup
 * variable mGroup. Every inflate and bind overload reaches ItemBinder.inflateInternal or
 * ItemBinder.bind with R.layout.item_group. Overloads without a component pass null, and the
 * one-argument inflate uses no parent and attachToRoot false.
 */
package com.valdatia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.c.data.OfficialGroup;
import com.solrenix.film.main.R;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ItemGroupBinding extends ItemBinder {

  public final TextView itemGroupDesc;

  public OfficialGroup mGroup;

  public ItemGroupBinding(View root, TextView itemGroupDesc) {
    // Passes a null binding component and a local field count of 0 to ItemBinder.
    super(null, 0, root);
    this.itemGroupDesc = itemGroupDesc;
  }

  @Deprecated
  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // Only the deprecated overloads take a data binding component; the other overloads pass null
    // to them.
    return (ItemGroupBinding) ItemBinder.inflateInternal(inflater, R.layout.item_group, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return (ItemGroupBinding) ItemBinder.inflateInternal(inflater, R.layout.item_group, null, false, dataBindingComponent);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemGroupBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so a view whose binding is of a different type fails here with
    // ClassCastException.
    return (ItemGroupBinding) ItemBinder.bind(component, view, R.layout.item_group);
  }
}
