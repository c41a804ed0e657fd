/*
 * Declares the data-binding holder for a payment log row: four text views for amount, order
 * number, status and time, plus a PayOrder slot. Instances come from ItemBinder's inflateInternal
 * or bind keyed by item_pay_logs and are cast to this type. The shorter overloads fill in null for
 * the parent or component and false for attaching, then delegate to the longer ones.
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
import com.solrenix.film.sb.data.PayOrder;

public abstract class PayLogItemBinding extends ItemBinder {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  /**
   * This field is public and non-final with no writer in this class, so it reads null until
   * assigned.
   */
  public PayOrder mPay;

  /**
   * The four texts are stored in the order given; the root goes to ItemBinder with a null
   * component and 0.
   */
  public PayLogItemBinding(View _root, TextView amountText, TextView orderNoText,
      TextView statusText, TextView timeText) {
    super(null, 0, _root);
    this.amountText = amountText;
    this.orderNoText = orderNoText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @NonNull
  public static PayLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The static read of BindingFinder.mapper forces that class's initialization. The call then
    // resolves to the component overload, giving no parent and no attach.
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  public static PayLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Only the component is defaulted to null here.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static PayLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (PayLogItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_pay_logs, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PayLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant fixes parent to null and attach to false before calling inflateInternal with
    // item_pay_logs.
    return (PayLogItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_pay_logs, null, false, component);
  }

  public static PayLogItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static PayLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against item_pay_logs, and the cast requires the result to be this type.
    return (PayLogItemBinding)bind(component, view, R.layout.item_pay_logs);
  }
}
