/*
 * Abstract binding for the speed popup item layout, carrying a VodSpeed field for subclasses. Its
 * static bind and inflate overloads forward to ItemBinder with that layout's ID and cast the
 * result.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSpeed;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class VodSpeedPopupBinding extends ItemBinder {
   public VodSpeed vodSpeed;

   public static VodSpeedPopupBinding bind(@NonNull View view) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      // Both one-argument entry points pass a null component to their deprecated overloads.
      return bind(view, null);
   }

   @NonNull
   public static VodSpeedPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      return inflate(inflater, parent, attachToParent, null);
   }

   @Deprecated
   public static VodSpeedPopupBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast fails with a ClassCastException if the view's binding is not a
      // VodSpeedPopupBinding.
      return (VodSpeedPopupBinding)ItemBinder.bind(component, view, R.layout.item_vod_speed_popup);
   }

   @Deprecated
   @NonNull
   public static VodSpeedPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return (VodSpeedPopupBinding)ItemBinder.inflateInternal(inflater, R.layout.item_vod_speed_popup, parent, attachToParent, component);
   }

   @NonNull
   public static VodSpeedPopupBinding inflate(@NonNull LayoutInflater inflater) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      return inflate(inflater, null);
   }

   @Deprecated
   @NonNull
   public static VodSpeedPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null parent and no attach, the returned root is not part of any view group.
      return (VodSpeedPopupBinding)ItemBinder.inflateInternal(inflater, R.layout.item_vod_speed_popup, null, false, component);
   }

   public VodSpeedPopupBinding(Object bindingComponent, int localFieldCount, View root) {
      // Here the component and field count come from the subclass, whereas the other abstract
      // bindings in this package fix them to null and 0.
      super(bindingComponent, localFieldCount, root);
   }
}
