/*
 * Binds the item_download_list row layout to a typed holder. The holder has an icon, a thumbnail,
 * a title and a subtitle, plus a public mItem slot for the VodDownloadItem shown. Every inflate
 * and bind overload goes through ItemBinder with this one layout id. The overloads without a
 * component read BindingFinder.mapper and then pass a null component on. Subclasses implement
 * setItem.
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

public abstract class DownloadItemBinding2 extends ItemBinder {
   public final ImageView icon;
   public final ShapeableImageView thumbnail;
   public final TextView title;
   public final TextView subtitle;
   public VodDownloadItem mItem;

   /**
    * The four views are kept exactly as the caller passes them. ItemBinder itself receives only
    * the root, a null component and 0.
    */
   public DownloadItemBinding2(View _root, ImageView icon, ShapeableImageView thumbnail, TextView title, TextView subtitle) {
      super((Object)null, 0, _root);
      this.icon = icon;
      this.thumbnail = thumbnail;
      this.title = title;
      this.subtitle = subtitle;
   }

   public abstract void setItem(VodDownloadItem item);

   @NonNull
   public static DownloadItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Reading the static field initializes BindingFinder before inflating. The call then picks
      // the four-argument overload with a null component.
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   @NonNull
   public static DownloadItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (DownloadItemBinding2)ItemBinder.inflateInternal(inflater, R.layout.item_download_list, root, attachToRoot, component);
   }

   @NonNull
   public static DownloadItemBinding2 inflate(@NonNull LayoutInflater inflater) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      // Resolves to inflate(inflater, component), which inflates with no parent and attachToRoot
      // false.
      return inflate(inflater, null);
   }

   @Deprecated
   @NonNull
   public static DownloadItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (DownloadItemBinding2)ItemBinder.inflateInternal(inflater, R.layout.item_download_list, (ViewGroup)null, false, component);
   }

   public static DownloadItemBinding2 bind(@NonNull View view) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      return bind(view, null);
   }

   @Deprecated
   public static DownloadItemBinding2 bind(@NonNull View view, @Nullable Object component) {
      return (DownloadItemBinding2)ItemBinder.bind(component, view, R.layout.item_download_list);
   }
}
