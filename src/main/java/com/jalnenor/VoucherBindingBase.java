/*
 * Abstract data-binding base for one trade voucher item. It holds the nullable voucher variable
 * and static factories that inflate or bind item_trade_voucher through ItemBinder, casting the
 * result to this type. The short overloads pass a null component to the deprecated overloads,
 * which do the work. Subclasses provide the binding logic.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.sb.data.ItemVoucher;
import com.solrenix.film.sb.R;

/**
 * Base for item_trade_voucher: one voucher image of a trade.
 */
public abstract class VoucherBindingBase extends ItemBinder {
  /**
   * Starts null, and nothing in this class assigns it.
   */
  @Nullable
  public ItemVoucher voucher;

  protected VoucherBindingBase(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  @NonNull
  public static VoucherBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Resolves to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VoucherBindingBase inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Resolves to inflate(inflater, Object) with a null component, so the item has no parent and
    // is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static VoucherBindingBase bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Resolves to bind(View, Object) with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static VoucherBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (VoucherBindingBase) ItemBinder.inflateInternal(inflater, R.layout.item_trade_voucher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VoucherBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (VoucherBindingBase) ItemBinder.inflateInternal(inflater, R.layout.item_trade_voucher, null, false, component);
  }

  @Deprecated
  public static VoucherBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (VoucherBindingBase) ItemBinder.bind(component, view, R.layout.item_trade_voucher);
  }
}
