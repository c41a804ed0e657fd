/*
 * Declares the data-binding holder for a goods row in a payment list, with a name text, a price
 * text and a GoodsItem slot. Instances come from ItemBinder's inflateInternal or bind using the
 * item_pay_goods layout id. The convenience overloads pass a null component, and the two-argument
 * inflate also drops the parent.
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
import com.solrenix.film.sb.data.GoodsItem;

public abstract class PayGoodsItemBinding extends ItemBinder {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * This field is public and non-final with no assignment here, so it starts as null.
   */
  public GoodsItem mGoods;

  /**
   * The constructor passes null and 0 to ItemBinder along with the root; the two text views are
   * taken from the caller as given.
   */
  public PayGoodsItemBinding(View _root, TextView nameText, TextView priceText) {
    super(null, 0, _root);
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @NonNull
  public static PayGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading BindingFinder.mapper initializes that class first. The null argument selects the
    // component overload, so this inflates unattached with no parent.
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  public static PayGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // The parent and attach flag pass through unchanged, with a null component added.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static PayGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (PayGoodsItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_pay_goods, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PayGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same inflateInternal call as the four-argument overload, with parent fixed to
    // null and attach to false.
    return (PayGoodsItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_pay_goods, null, false, component);
  }

  public static PayGoodsItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static PayGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding fails with ClassCastException if the view's binding is not a PayGoodsItemBinding.
    return (PayGoodsItemBinding)bind(component, view, R.layout.item_pay_goods);
  }
}
