/*
 * Abstract binding for item_vod_tab that declares no views or setter and only holds a TagTab in
 * the public mItem field. Its constructor forwards the component, local field count and root to
 * ItemBinder unchanged. The static helpers end in three deprecated overloads that give ItemBinder
 * this layout id and cast the result, passing a null component when the caller gives none.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.c.data.TagTab;
import com.solrenix.film.video.R;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;

/**
 * Base for item_vod_tab: one tab of a tag bar.
 */
public abstract class TagTabBinding extends ItemBinder {
  /**
   * Nothing in this class writes it, and assigning it runs no code.
   */
  @Nullable
  public TagTab mItem;

  protected TagTabBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  @NonNull
  public static TagTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TagTabBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  public static TagTabBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TagTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TagTabBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TagTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns the tab detached, so the caller must add its root to
    // a view tree.
    return (TagTabBinding) ItemBinder.inflateInternal(inflater, R.layout.item_vod_tab, null, false, component);
  }

  @Deprecated
  public static TagTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if ItemBinder returns a binding of another type.
    return (TagTabBinding) ItemBinder.bind(component, view, R.layout.item_vod_tab);
  }
}
