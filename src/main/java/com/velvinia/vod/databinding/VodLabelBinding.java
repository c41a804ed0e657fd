/*
 * Abstract binding for item_vod_label1 that adds no views or setter and just holds a VodLabel1 in
 * the public mItem field. Its constructor hands component, local field count and root to
 * ItemBinder as given. The static helpers end in three deprecated overloads that pass ItemBinder
 * this layout id and cast the result, supplying a null component when none is given.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.data.VodLabel1;
import com.solrenix.film.video.R;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;

/**
 * Base for item_vod_label1: one label of a home section.
 */
public abstract class VodLabelBinding extends ItemBinder {
  /**
   * Nothing here writes it, and assigning it runs no code.
   */
  @Nullable
  public VodLabel1 mItem;

  protected VodLabelBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  @NonNull
  public static VodLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Resolves to the two-argument overload below, which inflates with no parent.
   */
  @NonNull
  public static VodLabelBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  public static VodLabelBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static VodLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (VodLabelBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_label1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VodLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the label returns detached, so the caller adds its root
    // to a view tree.
    return (VodLabelBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_label1, null, false, component);
  }

  @Deprecated
  public static VodLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if ItemBinder returns a binding of another type.
    return (VodLabelBinding) ItemBinder.bind(component, view, R.layout.item_vod_label1);
  }
}
