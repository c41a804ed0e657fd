/*
 * Abstract base of the binding for the comment shown above an article comment's replies. It holds
 * the like button (also reachable as likeView), the container, the content text and the bound
 * comment item, and leaves setItem to a subclass. All the static inflate and bind methods funnel
 * into ItemBinder with this layout's ID, passing a null component unless one is given.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.solrenix.film.video.data.ArticleCommentItem;
import com.solrenix.film.video.R;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;

/**
 * Base for view_article_comment_detail (merge root): the comment at the top of an article comment's replies.
 */
public abstract class ArticleCommentBindingBase extends ItemBinder {
  @NonNull
  public final TextView btnLike;

  /** [btnLike] under the name the Java load lambda selects. */
  @NonNull
  public final TextView likeView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contentView;

  @Nullable
  public ArticleCommentItem item;

  protected ArticleCommentBindingBase(View _root, TextView btnLike, LinearLayout container, TextView contentView) {
    super(null, 0, _root);
    this.btnLike = btnLike;
    // Both names refer to the same TextView instance, so a listener or text set through one shows
    // through the other.
    this.likeView = btnLike;
    this.container = container;
    this.contentView = contentView;
  }

  public abstract void setItem(@Nullable ArticleCommentItem item);

  /** Binds the comment (see setItem), as the Java load lambda calls it. */
  public final void setArticleComment(@Nullable ArticleCommentItem item) {
    setItem(item);
  }

  @NonNull
  public static ArticleCommentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Because the layout's root is a merge tag, this path needs a non-null root and attachToRoot
    // true, or LayoutInflater rejects it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ArticleCommentBindingBase inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Goes through the overload below, which supplies a fresh LinearLayoutCompat as parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static ArticleCommentBindingBase bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ArticleCommentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ArticleCommentBindingBase) ItemBinder.inflateInternal(inflater, R.layout.view_article_comment_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ArticleCommentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A merge layout can only be inflated into a parent with attach true, so a new
    // LinearLayoutCompat on the inflater's context serves as that parent.
    return (ArticleCommentBindingBase) ItemBinder.inflateInternal(inflater, R.layout.view_article_comment_detail, new LinearLayoutCompat(inflater.getContext()), true, component);
  }

  @Deprecated
  public static ArticleCommentBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ArticleCommentBindingBase) ItemBinder.bind(component, view, R.layout.view_article_comment_detail);
  }
}
