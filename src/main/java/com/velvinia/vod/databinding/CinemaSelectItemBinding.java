/*
 * Binds the item_shelf_cinema_select layout to a typed holder that exposes its name TextView and a
 * public mCinema slot for the bound CinemaCommon. Every inflate and bind entry point ends in
 * ItemBinder.inflateInternal or ItemBinder.bind with this one layout id. The overloads without a
 * component read BindingFinder.mapper first and then delegate with a null component. Concrete
 * subclasses supply setCinema.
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
import com.solrenix.film.video.data.CinemaCommon;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class CinemaSelectItemBinding extends ItemBinder {
   public final TextView name;
   public CinemaCommon mCinema;

   public CinemaSelectItemBinding(View _root, TextView name) {
      super((Object)null, 0, _root);
      this.name = name;
   }

   public abstract void setCinema(CinemaCommon cinema);

   @NonNull
   public static CinemaSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Reading this static field forces BindingFinder to be initialized before inflation. The
      // call below then resolves to the four-argument overload with a null component.
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      return inflate(inflater, root, attachToRoot, null);
   }

   @NonNull
   @Deprecated
   public static CinemaSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (CinemaSelectItemBinding)ItemBinder.inflateInternal(inflater, R.layout.item_shelf_cinema_select, root, attachToRoot, component);
   }

   @NonNull
   public static CinemaSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      // With two arguments only inflate(inflater, component) matches, so the row is inflated with
      // no parent and attachToRoot false.
      return inflate(inflater, null);
   }

   @NonNull
   @Deprecated
   public static CinemaSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (CinemaSelectItemBinding)ItemBinder.inflateInternal(inflater, R.layout.item_shelf_cinema_select, (ViewGroup)null, false, component);
   }

   public static CinemaSelectItemBinding bind(@NonNull View view) {
      // Same initialization read as in inflate, after which the view is bound with a null
      // component.
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      return bind(view, null);
   }

   @Deprecated
   public static CinemaSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
      return (CinemaSelectItemBinding)ItemBinder.bind(component, view, R.layout.item_shelf_cinema_select);
   }
}
