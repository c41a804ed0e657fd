/*
 * Binding base for the view_article_comment_reply_sub layout, exposing its delete button, like
 * count text and avatar image, plus a nullable reply slot that subclasses fill through setReply.
 * The plain inflate and bind overloads pass a null component to the deprecated ones, which give
 * the layout id to ItemBinder. The layout's root is a merge tag, so it has no view of its own and
 * must be inflated into a parent and attached.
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
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.R;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;

/**
 * Base for view_article_comment_reply_sub (merge root): a nested reply under an article comment.
 */
public abstract class ItemCommentReplyBase extends ItemBinder {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final ShapeableImageView avatarImage;

  @Nullable
  public ArticleCommentReply reply;

  /**
   * No binding component and zero observed local fields; the three views come ready from the
   * subclass and are held as final.
   */
  protected ItemCommentReplyBase(View _root, ImageView btnDelete, TextView likeCountText, ShapeableImageView avatarImage) {
    super(null, 0, _root);
    this.btnDelete = btnDelete;
    this.likeCountText = likeCountText;
    this.avatarImage = avatarImage;
  }

  public abstract void setReply(@Nullable ArticleCommentReply reply);

  /**
   * With a merge root, LayoutInflater accepts only a non-null root together with attachToRoot
   * true, so callers must pass both.
   */
  @NonNull
  public static ItemCommentReplyBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemCommentReplyBase inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemCommentReplyBase bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemCommentReplyBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemCommentReplyBase) ItemBinder.inflateInternal(inflater, R.layout.view_article_comment_reply_sub, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentReplyBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Supplies a fresh LinearLayoutCompat as the parent and attaches to it, since the merged
    // children need a parent to land in.
    return (ItemCommentReplyBase) ItemBinder.inflateInternal(inflater, R.layout.view_article_comment_reply_sub, new LinearLayoutCompat(inflater.getContext()), true, component);
  }

  @Deprecated
  public static ItemCommentReplyBase bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentReplyBase) ItemBinder.bind(component, view, R.layout.view_article_comment_reply_sub);
  }
}
