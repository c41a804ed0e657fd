/*
 * Abstract binding for view_thread_comment_reply. It keeps the delete button, title text and
 * avatar that a subclass passes in, finds the like button itself, and holds the ThreadCommentReply
 * last bound. setComment is left to subclasses, and getReply returns the public threadCommentReply
 * field. The static helpers end in three deprecated overloads that hand ItemBinder this layout id
 * and cast the result, with a null component when none is given.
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
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.R;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;

/**
 * Base for view_thread_comment_reply (merge root): a reply under a thread comment.
 */
public abstract class ThreadCommentReplyUserBinding extends ItemBinder {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Public, so it can be assigned directly; that runs no code and changes no view.
   */
  @Nullable
  public ThreadCommentReply threadCommentReply;

  public final TextView btnLike;

  /**
   * Passes a null component and zero local fields up to ItemBinder.
   */
  protected ThreadCommentReplyUserBinding(View _root, ImageView btnDelete, TextView titleView, ShapeableImageView avatarImage) {
    super(null, 0, _root);
    this.btnDelete = btnDelete;
    this.titleView = titleView;
    this.avatarImage = avatarImage;
    this.btnLike = _root.findViewById(R.id.btn_like);
  }

  public abstract void setComment(@Nullable ThreadCommentReply comment);

  /** The bound reply under the name the comment actions read. */
  public ThreadCommentReply getReply() {
    return threadCommentReply;
  }

  @NonNull
  public static ThreadCommentReplyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ThreadCommentReplyUserBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  public static ThreadCommentReplyUserBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ThreadCommentReplyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Parent and flag pass through unchanged, and LayoutInflater rejects a merge root unless it
    // gets a parent and attachToRoot true.
    return (ThreadCommentReplyUserBinding) ItemBinder.inflateInternal(inflater, R.layout.view_thread_comment_reply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThreadCommentReplyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A new LinearLayoutCompat from the inflater's context is the parent that the merge root
    // needs, and the inflated views end up inside it.
    return (ThreadCommentReplyUserBinding) ItemBinder.inflateInternal(inflater, R.layout.view_thread_comment_reply, new LinearLayoutCompat(inflater.getContext()), true, component);
  }

  @Deprecated
  public static ThreadCommentReplyUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThreadCommentReplyUserBinding) ItemBinder.bind(component, view, R.layout.view_thread_comment_reply);
  }
}
