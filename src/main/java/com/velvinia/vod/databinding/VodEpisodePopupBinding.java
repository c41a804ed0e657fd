/*
 * Binds the item_vod_episode_popup layout, holding its Lottie animation view and a VodEpisodeItem
 * value. Static factories produce the binding from a LayoutInflater or attach it to an existing
 * view. The plain factories read BindingFinder.mapper and pass a null component to the deprecated
 * ones, which give ItemBinder the layout id and cast what it returns.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.airbnb.lottie.LottieAnimationView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class VodEpisodePopupBinding extends ItemBinder {
  /**
   * Assigned directly by callers; no setter or rebind request is tied to it here.
   */
  public VodEpisodeItem episode;

  public final LottieAnimationView lottieView;

  /**
   * Fixes the component to null and the local field count to zero for ItemBinder; lottieView is
   * stored without a null check.
   */
  public VodEpisodePopupBinding(View _root, LottieAnimationView lottieView) {
    super(null, 0, _root);
    this.lottieView = lottieView;
  }

  @NonNull
  public static VodEpisodePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure data binding is initialized
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VodEpisodePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if ItemBinder returns another type for this layout.
    return (VodEpisodePopupBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_episode_popup, root, attachToRoot, component);
  }

  @NonNull
  public static VodEpisodePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure data binding is initialized
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static VodEpisodePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, attachToRoot is passed as false.
    return (VodEpisodePopupBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_episode_popup, null, false, component);
  }

  public static VodEpisodePopupBinding bind(@NonNull View view) {
    // reading the mapper makes sure data binding is initialized
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static VodEpisodePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as both inflate paths, with the component passed ahead of the view.
    return (VodEpisodePopupBinding) ItemBinder.bind(component, view, R.layout.item_vod_episode_popup);
  }
}
