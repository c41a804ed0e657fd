/*
 * Binds the item_cinema_viewer layout to a typed holder that exposes its avatar ShapeableImageView
 * and a public mViewer slot for the ViewerAvatar shown. Every inflate and bind overload ends in
 * ItemBinder with this fixed layout id. The overloads without a component read
 * BindingFinder.mapper, which initializes that class, and then pass a null component on. No setter
 * for the viewer is declared here.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ViewerAvatar;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class CinemaViewerBinding extends ItemBinder {
   public final ShapeableImageView avatar;
   public ViewerAvatar mViewer;

   public CinemaViewerBinding(View _root, ShapeableImageView avatar) {
      super((Object)null, 0, _root);
      this.avatar = avatar;
   }

   @NonNull
   public static CinemaViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // The static read initializes BindingFinder, and the four-argument overload then runs with a
      // null component.
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   @NonNull
   public static CinemaViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (CinemaViewerBinding)ItemBinder.inflateInternal(inflater, R.layout.item_cinema_viewer, root, attachToRoot, component);
   }

   @NonNull
   public static CinemaViewerBinding inflate(@NonNull LayoutInflater inflater) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      // Only the (inflater, component) overload takes two arguments, so this inflates with no
      // parent and attachToRoot false.
      return inflate(inflater, null);
   }

   @Deprecated
   @NonNull
   public static CinemaViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (CinemaViewerBinding)ItemBinder.inflateInternal(inflater, R.layout.item_cinema_viewer, (ViewGroup)null, false, component);
   }

   public static CinemaViewerBinding bind(@NonNull View view) {
      // After the same initialization read, this binds an existing view with a null component.
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      return bind(view, null);
   }

   @Deprecated
   public static CinemaViewerBinding bind(@NonNull View view, @Nullable Object component) {
      return (CinemaViewerBinding)ItemBinder.bind(component, view, R.layout.item_cinema_viewer);
   }
}
