/*
 * Abstract data-binding base for the withdrawal account row. It holds the row's four views and the
 * nullable tradeAccount variable. Its static factories inflate or bind the item_trade_way layout
 * through ItemBinder and cast the result to this type. The short overloads forward a null
 * component to the deprecated component overloads, which do the work. A concrete subclass supplies
 * the binding logic itself.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.sb.data.TradeAccount;
import com.solrenix.film.sb.R;

/**
 * Base for item_trade_way: a withdrawal account row (type icon, type name, account, charge rate).
 */
public abstract class TradeAccountBindingBase extends ItemBinder {
  @NonNull
  public final ShapeableImageView typeText;

  @NonNull
  public final TextView chargeRateView;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView typeNameText;

  /**
   * Starts null, because the constructor does not set it.
   */
  @Nullable
  public TradeAccount tradeAccount;

  protected TradeAccountBindingBase(View _root, ShapeableImageView typeText, TextView chargeRateView, TextView accountText, TextView typeNameText) {
    // No binding component and zero local observable fields are passed up to ItemBinder.
    super(null, 0, _root);
    this.typeText = typeText;
    this.chargeRateView = chargeRateView;
    this.accountText = accountText;
    this.typeNameText = typeNameText;
  }

  @NonNull
  public static TradeAccountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Resolves to the four-argument overload below, which inflates item_trade_way via
    // ItemBinder.inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TradeAccountBindingBase inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Resolves to inflate(inflater, Object) with a null component, so the row is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static TradeAccountBindingBase bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Resolves to bind(View, Object), passing null as the component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TradeAccountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TradeAccountBindingBase) ItemBinder.inflateInternal(inflater, R.layout.item_trade_way, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TradeAccountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (TradeAccountBindingBase) ItemBinder.inflateInternal(inflater, R.layout.item_trade_way, null, false, component);
  }

  @Deprecated
  public static TradeAccountBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (TradeAccountBindingBase) ItemBinder.bind(component, view, R.layout.item_trade_way);
  }
}
