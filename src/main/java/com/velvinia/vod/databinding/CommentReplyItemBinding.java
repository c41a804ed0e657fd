/*
 * Binds a comment-reply row layout to a VideoCommentReply through the data-binding base class
 * ItemBinder. The static inflate and bind overloads all lead to ItemBinder.inflateInternal or the
 * inherited bind with the view_video_comment_reply layout, and the result is cast to this type. A
 * subclass supplies setComment. The constructor takes three views from its caller and looks up the
 * like and delete buttons under the root itself.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentReply;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class CommentReplyItemBinding extends ItemBinder {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final TextView textView;

  /**
   * Holds the bound reply; getComment and getReply both return this same field.
   */
  public VideoCommentReply mComment;

  public final TextView btnLike;

  public final ImageView btnDelete;

  public CommentReplyItemBinding(View _root, ImageView iconView,
      TextView textView, ShapeableImageView avatarView) {
    super(null, 0, _root);
    this.iconView = iconView;
    this.textView = textView;
    this.avatarView = avatarView;
    this.btnLike = _root.findViewById(R.id.btn_like);
    this.btnDelete = _root.findViewById(R.id.btn_delete);
  }

  public VideoCommentReply getComment() {
    return mComment;
  }

  public abstract void setComment(VideoCommentReply comment);

  /** The bound reply under the name the comment actions read. */
  public VideoCommentReply getReply() {
    return mComment;
  }

  /**
   * Inflates view_video_comment_reply into a new row layout, as a merge needs a parent.
   */
  @NonNull
  public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper initializes the binding lookup.
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Delegates to the deprecated two-argument form with a null component, and that form supplies
    // its own parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reading the mapper initializes the binding lookup.
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Same as the four-argument form, with no component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ItemBinder.inflateInternal(inflater, R.layout.view_video_comment_reply, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A fresh LinearLayoutCompat serves as the parent and attachToParent is true, so the inflated
    // content is added into that new container rather than into any caller's view.
    return ItemBinder.inflateInternal(inflater, R.layout.view_video_comment_reply, new LinearLayoutCompat(inflater.getContext()), true, component);
  }

  public static CommentReplyItemBinding bind(@NonNull View view) {
    // Reading the mapper initializes the binding lookup.
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static CommentReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general binding type; the cast throws ClassCastException if
    // the view belongs to another binding class.
    return (CommentReplyItemBinding)bind(component, view, R.layout.view_video_comment_reply);
  }
}
