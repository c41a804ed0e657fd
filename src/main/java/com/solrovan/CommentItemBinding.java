/*
 * Binds a comment row whose layout is a merge. inflate adds the layout's children to the given row
 * view, and bind looks up nine ids beneath it, building the binding only when all are present. A
 * VodCommentItem is stored with setItem and copied into the avatar, nickname, content and like
 * views by executePendingBindings. setItem alone does not update the views, so
 * executePendingBindings must run after it.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentItem;
import com.text.TextBindingAdapter;

/**
 * View binding of view_vod_comment (a top-level comment row of the vod comment screens, merged into the row view):
 * the views CommentItemView reads, found by id, and the bound comment, written into the views by executePendingBindings.
 */
public final class CommentItemBinding implements ViewBinding {
  /**
   * The row view passed as parent to inflate, because a merge layout has no root of its own.
   */
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final FrameLayout lytAvatar;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvContent;

  /**
   * Shows the like count text. Its selected state follows the comment's like flag after
   * executePendingBindings.
   */
  @NonNull
  public final TextView btnLike;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout lytSub;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView btnViewAll;

  /**
   * Public and mutable. getItem and getVodComment both return this field, so a direct write is
   * seen by every reader without a setItem call.
   */
  @Nullable
  /** The bound comment (the row lambdas read it as a field). */
  public VodCommentItem comment;

  private CommentItemBinding(@NonNull ViewGroup rootView, @NonNull FrameLayout lytAvatar, @NonNull ShapeableImageView imgAvatar, @NonNull TextView tvNickname, @NonNull TextView tvContent, @NonNull TextView btnLike, @NonNull ImageView btnDelete, @NonNull LinearLayout lytSub, @NonNull RecyclerView rvSub, @NonNull TextView btnViewAll) {
    this.rootView = rootView;
    this.lytAvatar = lytAvatar;
    this.imgAvatar = imgAvatar;
    this.tvNickname = tvNickname;
    this.tvContent = tvContent;
    this.btnLike = btnLike;
    this.btnDelete = btnDelete;
    this.lytSub = lytSub;
    this.rvSub = rvSub;
    this.btnViewAll = btnViewAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Null until a comment is stored.
   */
  @Nullable
  public VodCommentItem getItem() {
    return comment;
  }

  /** The bound comment under the name the delete action reads. */
  public VodCommentItem getVodComment() {
    return comment;
  }

  /**
   * Only stores the item; the views keep their previous content until executePendingBindings runs.
   */
  public void setItem(@Nullable VodCommentItem item) {
    this.comment = item;
  }

  /** Writes the bound comment into the views; a null comment clears them. */
  public void executePendingBindings() {
    // With comment null, every adapter call receives null and btnLike ends unselected. With a
    // comment whose getHasLike is true, btnLike is selected.
    ImageBindingAdapter.loadAvatar(imgAvatar, comment != null ? comment.getAvatar() : null);
    TextBindingAdapter.setText(tvNickname, comment != null ? comment.getNickname() : null);
    TextBindingAdapter.setText(tvContent, comment != null ? comment.getContent() : null);
    TextBindingAdapter.setText(btnLike, comment != null ? comment.getLikeCountText() : null);
    btnLike.setSelected(comment != null && comment.getHasLike());
  }

  /** The layout's root is a merge: parent must be the row view, and the views are added to it. */
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // The two-argument inflate attaches the merged children to parent, which a merge layout
    // requires. attachToParent is not read.
    inflater.inflate(R.layout.view_vod_comment, parent);
    // bind runs on parent because the merged children now belong to it.
    return bind(parent);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding that view's id. For example, a missing rv_sub ends
    // the search before btn_view_all, and the message names rv_sub.
    missingId: {
      id = R.id.lyt_avatar;
      FrameLayout lytAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lytAvatar == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.btn_like;
      TextView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.lyt_sub;
      LinearLayout lytSub = ViewBindings.findChildViewById(rootView, id);
      if (lytSub == null) {
        break missingId;
      }

      id = R.id.rv_sub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.btn_view_all;
      TextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      // A root that is not a ViewGroup makes the first lookup return null, so such a call ends in
      // the exception naming lyt_avatar instead of reaching this cast.
      return new CommentItemBinding((ViewGroup) rootView, lytAvatar, imgAvatar, tvNickname, tvContent, btnLike, btnDelete, lytSub, rvSub, btnViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
