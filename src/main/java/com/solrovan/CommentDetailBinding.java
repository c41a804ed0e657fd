package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.video.R;

/** View binding for R.layout.view_vod_comment_detail (the vod comment screen's header); bind() fails naming the first missing ID. */
public final class CommentDetailBinding implements ViewBinding {

  private final android.widget.LinearLayout rootView;

  public final android.widget.ImageView likeIcon;
  public final android.widget.TextView btnLike;
  /** [likeIcon] under the name the Java load lambda selects (selected: the user likes the comment). */
  public final android.widget.ImageView likeView;
  /** The comment shown in the header (see setItem). */
  public com.solrenix.film.video.data.VodCommentItem item;

  private CommentDetailBinding(android.widget.LinearLayout rootView, android.widget.ImageView likeIcon, android.widget.TextView btnLike) {
    this.rootView = rootView;
    this.likeIcon = likeIcon;
    this.btnLike = btnLike;
    this.likeView = likeIcon;
  }

  /** Holds [item] as the comment the header stands for, as the Java load lambda binds it. */
  public void setItem(com.solrenix.film.video.data.VodCommentItem item) {
    this.item = item;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static CommentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vod_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommentDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.like_icon;
      android.widget.ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }
      id = R.id.btn_like;
      android.widget.TextView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }
      return new CommentDetailBinding((android.widget.LinearLayout) rootView, likeIcon, btnLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
