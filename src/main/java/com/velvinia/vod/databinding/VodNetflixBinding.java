/*
 * Abstract binding for the VOD topic page layout. It holds the app bar, content frame, images,
 * list and title views passed to its constructor, plus a topicHeader that subclasses set through
 * setTopicHeader. The static bind and inflate overloads all end in ItemBinder calls with the page
 * layout's ID. The search box and top button are not fields; each getter looks them up in the root
 * on every call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTopicHeader;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class VodNetflixBinding extends ItemBinder {
   public VodTopicHeader topicHeader;
   public final AppBarLayout appBar;
   public final BKFrameLayout contentFrame;
   public final ImageView backdrop;
   public final RecyclerView episodeList;
   public final ImageView posterImage;
   public final CenteredTitleBar titleBar;
   public final TextView titleText;
   public final TextView subtitleText;


    /** The search box and the back-to-top button of the layout, looked up in the root. */
    public View getLytSearch() {
        // findViewById walks the root's tree on every call and returns null when no view has this
        // ID.
        return getRoot().findViewById(com.solrenix.film.video.R.id.lyt_search);
    }

    /** The page's list (the scroll handler's name for it). */
    public RecyclerView getRecyclerView() {
        return episodeList;
    }

    /**
     * Looked up anew on each call; returns null if the root has no btn_top view.
     */
    public com.b.bk.BKFrameLayout getBtnTop() {
        return getRoot().findViewById(com.solrenix.film.video.R.id.btn_top);
    }

   public VodNetflixBinding(View root, AppBarLayout appBar, BKFrameLayout contentFrame, ImageView backdrop, RecyclerView episodeList, ImageView posterImage, CenteredTitleBar titleBar, TextView titleText, TextView subtitleText) {
      // Passes null and 0 to the ItemBinder constructor, then stores the given views unchanged.
      super(null, 0, root);
      this.appBar = appBar;
      this.contentFrame = contentFrame;
      this.backdrop = backdrop;
      this.episodeList = episodeList;
      this.posterImage = posterImage;
      this.titleBar = titleBar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public static VodNetflixBinding bind(@NonNull View view) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      // Forwards with a null component to the overload that calls ItemBinder.bind.
      return bind(view, null);
   }

   @NonNull
   public static VodNetflixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      return inflate(inflater, parent, attachToParent, null);
   }

   @Deprecated
   public static VodNetflixBinding bind(@NonNull View view, @Nullable Object component) {
      // Casts whatever ItemBinder.bind returns for the page layout; a binding of another class
      // makes the cast throw.
      return (VodNetflixBinding)ItemBinder.bind(component, view, R.layout.activity_vod_netflix);
   }

   @Deprecated
   @NonNull
   public static VodNetflixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return (VodNetflixBinding)ItemBinder.inflateInternal(inflater, R.layout.activity_vod_netflix, parent, attachToParent, component);
   }

   @NonNull
   public static VodNetflixBinding inflate(@NonNull LayoutInflater inflater) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      return inflate(inflater, null);
   }

   @Deprecated
   @NonNull
   public static VodNetflixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates without a parent and without attaching, so the returned root has no parent view
      // group.
      return (VodNetflixBinding)ItemBinder.inflateInternal(inflater, R.layout.activity_vod_netflix, null, false, component);
   }

   public abstract void setTopicHeader(VodTopicHeader topicHeader);
}
