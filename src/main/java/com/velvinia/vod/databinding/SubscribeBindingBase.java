/*
 * Abstract binding for view_vod_subscribe_tip that holds the play, close, poster, count and title
 * views a subclass passes in, plus the HomeSubscribe last bound. setSubscribe is left to
 * subclasses, bind does nothing but call it, and getSubscribe reads mSubscribe back. The static
 * helpers end in three deprecated overloads that give ItemBinder this layout id and cast the
 * result, with a null component when none is given.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import android.widget.ImageView;
import android.widget.TextView;
import com.b.bk.BKTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.HomeSubscribe;
import com.solrenix.film.video.R;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;

/**
 * Base for view_vod_subscribe_tip: the subscribed title that has new episodes, shown as a tip on the home page.
 */
public abstract class SubscribeBindingBase extends ItemBinder {
  @NonNull
  public final BKTextView playButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ShapeableImageView poster;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  /**
   * Public, so it can be assigned directly; such an assignment runs no code and touches no view.
   */
  @Nullable
  public HomeSubscribe mSubscribe;

  /**
   * Passes a null component and zero local fields up to ItemBinder before keeping the five views.
   */
  protected SubscribeBindingBase(View _root, BKTextView playButton, ImageView closeButton, ShapeableImageView poster, TextView countText, TextView titleText) {
    super(null, 0, _root);
    this.playButton = playButton;
    this.closeButton = closeButton;
    this.poster = poster;
    this.countText = countText;
    this.titleText = titleText;
  }

  public abstract void setSubscribe(@Nullable HomeSubscribe subscribe);

  /** The bound title, the whole tip and the bind call under the names the tip view uses. */
  @Nullable
  public HomeSubscribe getSubscribe() {
    return mSubscribe;
  }

  @NonNull
  public View getSubscribeLayout() {
    return getRoot();
  }

  public void bind(@Nullable HomeSubscribe subscribe) {
    setSubscribe(subscribe);
  }

  /**
   * Keeps the caller's parent and attach flag and adds a null component.
   */
  @NonNull
  public static SubscribeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Resolves to the two-argument overload below, which inflates with no parent.
   */
  @NonNull
  public static SubscribeBindingBase inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  public static SubscribeBindingBase bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static SubscribeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SubscribeBindingBase) ItemBinder.inflateInternal(inflater, R.layout.view_vod_subscribe_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubscribeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the tip comes back detached, and the caller must add
    // its root to a view tree.
    return (SubscribeBindingBase) ItemBinder.inflateInternal(inflater, R.layout.view_vod_subscribe_tip, null, false, component);
  }

  @Deprecated
  public static SubscribeBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if ItemBinder returns a binding of another type.
    return (SubscribeBindingBase) ItemBinder.bind(component, view, R.layout.view_vod_subscribe_tip);
  }
}
