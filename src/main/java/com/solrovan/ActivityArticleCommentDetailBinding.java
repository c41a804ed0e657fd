/*
 * Wraps the comment detail screen's layout. bind looks up five required children in a fixed order
 * and throws on the first one missing. The bottom bar is an included layout that gets its own
 * nested binding. inflate creates the view tree and then hands it to bind, so both entry points
 * end in the same checks.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.video.R;

/** View binding for R.layout.activity_article_comment_detail; bind() fails naming the first missing ID. */
public final class ActivityArticleCommentDetailBinding implements ViewBinding {

  /** The root, as the Java load lambda reads it. */
  public final android.widget.LinearLayout rootView;

  /**
   * Each view field is filled exactly once, by bind, and is never null afterwards.
   */
  public final com.b.widget.CenteredTitleBar toolbar;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.view.View mask;
  /**
   * Unlike the other fields, this is the binding of the included bottom_bar layout, not a view.
   */
  public final com.velvinia.vod.databinding.InputHitBinding bottomBar;
  public final com.solrenix.film.video.ui.article.CommentDetailView detailView;

  private ActivityArticleCommentDetailBinding(android.widget.LinearLayout rootView, com.b.widget.CenteredTitleBar toolbar, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View mask, com.velvinia.vod.databinding.InputHitBinding bottomBar, com.solrenix.film.video.ui.article.CommentDetailView detailView) {
    this.rootView = rootView;
    this.detailView = detailView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.mask = mask;
    this.bottomBar = bottomBar;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityArticleCommentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent to build layout params. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_article_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityArticleCommentDetailBinding bind(View rootView) {
    int id;
    // id always holds the id being tried, so breaking out of this block leaves it naming the first
    // view that was not found.
    missingId: {
      id = R.id.toolbar;
      com.b.widget.CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.detail_view;
      com.solrenix.film.video.ui.article.CommentDetailView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.mask;
      android.view.View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }
      id = R.id.bottom_bar;
      // The included layout is first found as a plain View, then bound below.
      View bottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarView == null) {
        break missingId;
      }
      // Any failure to find views inside the included layout is reported by InputHitBinding.bind,
      // not by the message at the end of this method.
      com.velvinia.vod.databinding.InputHitBinding bottomBar = com.velvinia.vod.databinding.InputHitBinding.bind(bottomBarView);
      // The constructor takes detailView last, even though it is looked up second.
      return new ActivityArticleCommentDetailBinding((android.widget.LinearLayout) rootView, toolbar, recyclerView, mask, bottomBar, detailView);
    }
    // getResourceName returns the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
