/*
 * Abstract base of the binding for one reply under an article comment. It holds the delete button,
 * the like button and the user avatar. A reply set through a subclass's setItem can be read back
 * through getItem. All static inflate and bind overloads end in ItemBinder with this layout's ID
 * and a null component unless one is given.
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
 * Base for view_article_comment_reply (merge root): a reply under an article comment.
 */
public abstract class ArticleReplyItemBindingBase extends ItemBinder {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final ShapeableImageView icUser;

  @Nullable
  protected ArticleCommentReply mItem;

  protected ArticleReplyItemBindingBase(View _root, ImageView btnDelete, TextView btnLike, ShapeableImageView icUser) {
    super(null, 0, _root);
    this.btnDelete = btnDelete;
    this.btnLike = btnLike;
    this.icUser = icUser;
  }

  public abstract void setItem(@Nullable ArticleCommentReply item);

  @Nullable
  public ArticleCommentReply getItem() {
    return mItem;
  }

  @NonNull
  public static ArticleReplyItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // The layout has a merge root, so root must be non-null and attachToRoot true here, or
    // LayoutInflater refuses it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ArticleReplyItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Delegates with a null component to the overload that makes its own parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static ArticleReplyItemBindingBase bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ArticleReplyItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ArticleReplyItemBindingBase) ItemBinder.inflateInternal(inflater, R.layout.view_article_comment_reply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ArticleReplyItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A merge layout inflates only into a parent with attach true, so a new LinearLayoutCompat on
    // the inflater's context is made to hold the reply's views.
    return (ArticleReplyItemBindingBase) ItemBinder.inflateInternal(inflater, R.layout.view_article_comment_reply, new LinearLayoutCompat(inflater.getContext()), true, component);
  }

  @Deprecated
  public static ArticleReplyItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ArticleReplyItemBindingBase) ItemBinder.bind(component, view, R.layout.view_article_comment_reply);
  }
}
