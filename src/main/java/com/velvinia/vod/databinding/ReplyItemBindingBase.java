/*
 * Abstract binding for the reply layout view_vod_comment_reply_sub. It holds the delete button,
 * like text and user image that a subclass passes in, plus the VodCommentReply last bound in
 * mItem. setItem is left to subclasses, and getItem only reads mItem back. The static helpers end
 * in three deprecated overloads that give ItemBinder this layout id and cast the result, passing a
 * null component when the caller gives none.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;

import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.R;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;

/**
 * Base for view_vod_comment_reply_sub (merge root): a nested reply under a title's comment.
 */
public abstract class ReplyItemBindingBase extends ItemBinder {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final ShapeableImageView icUser;

  @Nullable
  protected VodCommentReply mItem;

  /**
   * Passes a null component and zero local fields up to ItemBinder, then keeps the three views the
   * subclass supplies.
   */
  protected ReplyItemBindingBase(View _root, ImageView btnDelete, TextView btnLike, ShapeableImageView icUser) {
    super(null, 0, _root);
    this.btnDelete = btnDelete;
    this.btnLike = btnLike;
    this.icUser = icUser;
  }

  public abstract void setItem(@Nullable VodCommentReply item);

  @Nullable
  public VodCommentReply getItem() {
    return mItem;
  }

  /**
   * Keeps the caller's parent and attach flag and adds a null component.
   */
  @NonNull
  public static ReplyItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ReplyItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  public static ReplyItemBindingBase bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  /**
   * The parent and flag pass through unchanged, and LayoutInflater rejects a merge root unless it
   * gets a parent and attachToRoot true, so callers must give both.
   */
  @Deprecated
  @NonNull
  public static ReplyItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ReplyItemBindingBase) ItemBinder.inflateInternal(inflater, R.layout.view_vod_comment_reply_sub, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReplyItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A fresh LinearLayoutCompat from the inflater's context is the parent that the merge root
    // needs, and the inflated views end up inside it.
    return (ReplyItemBindingBase) ItemBinder.inflateInternal(inflater, R.layout.view_vod_comment_reply_sub, new LinearLayoutCompat(inflater.getContext()), true, component);
  }

  @Deprecated
  public static ReplyItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if ItemBinder returns a binding of another type.
    return (ReplyItemBindingBase) ItemBinder.bind(component, view, R.layout.view_vod_comment_reply_sub);
  }
}
