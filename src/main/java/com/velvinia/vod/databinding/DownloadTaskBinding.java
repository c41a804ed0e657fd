/*
 * Declares the abstract binding for the download task row. It holds the row's five views and the
 * bound download item. Its static bind and inflate overloads all reach ItemBinder with
 * R.layout.item_download_task. The overloads without a component pass null to the deprecated ones,
 * and a concrete subclass must supply setDownloadItem.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.c.data.VodDownloadItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class DownloadTaskBinding extends ItemBinder {
   public final ShapeableImageView imgCover;
   public final ImageView imgIcon;
   public VodDownloadItem mDownloadItem;
   public final TextView txtBottom;
   public final TextView txtSiteName;
   public final TextView txtTop;

   /**
    * Only stores the given view references; nothing here looks them up or checks them for null.
    */
   public DownloadTaskBinding(View view, ImageView imgIcon, ShapeableImageView imgCover, TextView txtSiteName, TextView txtBottom, TextView txtTop) {
      super(null, 0, view);
      this.imgIcon = imgIcon;
      this.imgCover = imgCover;
      this.txtSiteName = txtSiteName;
      this.txtBottom = txtBottom;
      this.txtTop = txtTop;
   }

   public static DownloadTaskBinding bind(@NonNull View view) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      // Forwards with a null component, so both bind overloads behave the same.
      return bind(view, (Object)null);
   }

   @Deprecated
   public static DownloadTaskBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast throws ClassCastException if the binding created for this view is not a
      // DownloadTaskBinding.
      return (DownloadTaskBinding)ItemBinder.bind(component, view, R.layout.item_download_task);
   }

   @NonNull
   public static DownloadTaskBinding inflate(@NonNull LayoutInflater inflater) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      // Each no-component overload forwards with null, so the row built is the same as with an
      // explicit null component.
      return inflate(inflater, (Object)null);
   }

   @NonNull
   public static DownloadTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      return inflate(inflater, parent, attachToParent, (Object)null);
   }

   @NonNull
   @Deprecated
   public static DownloadTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // The layout id is fixed, so every inflate overload builds the same row type and needs the
      // same cast.
      return (DownloadTaskBinding)ItemBinder.inflateInternal(inflater, R.layout.item_download_task, parent, attachToParent, component);
   }

   @NonNull
   @Deprecated
   public static DownloadTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (DownloadTaskBinding)ItemBinder.inflateInternal(inflater, R.layout.item_download_task, (ViewGroup)null, false, component);
   }

   public abstract void setDownloadItem(VodDownloadItem downloadItem);
}
