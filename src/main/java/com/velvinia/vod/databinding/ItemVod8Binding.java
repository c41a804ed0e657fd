/*
 * Declares the abstract binding for the item_vod8 row. It holds the summary and title text views
 * and a Vod8 field. Its static bind and inflate overloads forward to ItemBinder with
 * R.layout.item_vod8. It declares no setter, so nothing in this class assigns vod.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod8;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ItemVod8Binding extends ItemBinder {
   public final TextView summaryText;
   public final TextView titleText;
   public Vod8 vod;

   public ItemVod8Binding(View view, TextView summaryText, TextView titleText) {
      super(null, 0, view);
      this.summaryText = summaryText;
      this.titleText = titleText;
   }

   public static ItemVod8Binding bind(@NonNull View view) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      // The one-argument overload passes a null component to the deprecated overload, so both bind
      // the same way.
      return bind(view, (Object)null);
   }

   @Deprecated
   public static ItemVod8Binding bind(@NonNull View view, @Nullable Object component) {
      return (ItemVod8Binding)ItemBinder.bind(component, view, R.layout.item_vod8);
   }

   @NonNull
   public static ItemVod8Binding inflate(@NonNull LayoutInflater inflater) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      // Same forwarding as bind: a null component is supplied here so callers need not pass one.
      return inflate(inflater, (Object)null);
   }

   @NonNull
   public static ItemVod8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      return inflate(inflater, parent, attachToParent, (Object)null);
   }

   @NonNull
   @Deprecated
   public static ItemVod8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // The cast throws ClassCastException when the binding created for item_vod8 is not an
      // ItemVod8Binding.
      return (ItemVod8Binding)ItemBinder.inflateInternal(inflater, R.layout.item_vod8, parent, attachToParent, component);
   }

   @NonNull
   @Deprecated
   public static ItemVod8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ItemVod8Binding)ItemBinder.inflateInternal(inflater, R.layout.item_vod8, (ViewGroup)null, false, component);
   }
}
