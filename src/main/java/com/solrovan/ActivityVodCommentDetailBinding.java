/*
 * Finds the comment-detail screen's views under a LinearLayout root and holds them in final
 * fields. inflate builds the layout and passes its root to bind. bind looks up each required id in
 * a fixed order, binds the input bar's included layout through InputHitBinding, and only then
 * calls the private constructor, so every field of a constructed instance is non-null.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.video.R;

/** View binding for R.layout.activity_vod_comment_detail; bind() fails naming the first missing ID. */
public final class ActivityVodCommentDetailBinding implements ViewBinding {

  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to LinearLayout,
   * so any other root type throws ClassCastException there.
   */
  private final android.widget.LinearLayout rootView;

  public final com.b.widget.CenteredTitleBar toolbar;
  public final android.widget.TextView vodTitle;
  public final android.view.View divider;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Not a view but the binding of the included input bar, made by InputHitBinding.bind from the
   * container view found under R.id.input_bar.
   */
  public final com.velvinia.vod.databinding.InputHitBinding inputBar;
  public final com.solrenix.film.video.ui.comment.CommentDetailView commentDetail;
  public final com.c.ui.state.StateLayout contentLayout;
  /** [toolbar] under the name the Java load lambda sets the title on. */
  public final com.b.widget.CenteredTitleBar titleBar;

  /**
   * Private, so only bind can build an instance, and only after every lookup has succeeded. The
   * one toolbar argument is stored into both toolbar and titleBar.
   */
  private ActivityVodCommentDetailBinding(android.widget.LinearLayout rootView, com.b.widget.CenteredTitleBar toolbar, android.widget.TextView vodTitle, android.view.View divider, androidx.recyclerview.widget.RecyclerView recyclerView, com.velvinia.vod.databinding.InputHitBinding inputBar, com.solrenix.film.video.ui.comment.CommentDetailView commentDetail, com.c.ui.state.StateLayout contentLayout) {
    this.rootView = rootView;
    this.commentDetail = commentDetail;
    this.contentLayout = contentLayout;
    this.titleBar = toolbar;
    this.toolbar = toolbar;
    this.vodTitle = vodTitle;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.inputBar = inputBar;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVodCommentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own root rather than parent,
    // while parent still supplies the generated layout params. Attaching, if asked, happens
    // separately below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_vod_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVodCommentDetailBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so
    // later views are not searched. For example, a missing vod_title stops the search before
    // divider, and the message names vod_title.
    missingId: {
      id = R.id.toolbar;
      com.b.widget.CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.vod_title;
      android.widget.TextView vodTitle = ViewBindings.findChildViewById(rootView, id);
      if (vodTitle == null) {
        break missingId;
      }
      id = R.id.divider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.comment_detail;
      com.solrenix.film.video.ui.comment.CommentDetailView commentDetail = ViewBindings.findChildViewById(rootView, id);
      if (commentDetail == null) {
        break missingId;
      }
      id = R.id.content_layout;
      com.c.ui.state.StateLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.input_bar;
      View inputBarView = ViewBindings.findChildViewById(rootView, id);
      if (inputBarView == null) {
        break missingId;
      }
      // The included layout's own views are resolved by InputHitBinding.bind from this container
      // view.
      com.velvinia.vod.databinding.InputHitBinding inputBar = com.velvinia.vod.databinding.InputHitBinding.bind(inputBarView);
      return new ActivityVodCommentDetailBinding((android.widget.LinearLayout) rootView, toolbar, vodTitle, divider, recyclerView, inputBar, commentDetail, contentLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
