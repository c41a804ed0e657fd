/*
 * Binds a comment row whose layout is merged into a parent view. inflate() adds the layout's views
 * to that parent, and bind() finds nine views under it, throwing naming the first missing id. The
 * binding also stores one VideoCommentItem: setItem only saves it, and executePendingBindings
 * copies avatar, nickname, content, like count and like state into the views. Callers therefore
 * call setItem and then executePendingBindings for a change to show. getItem and getComment return
 * the same stored item.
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
import com.solrenix.film.video.data.VideoCommentItem;
import com.text.TextBindingAdapter;

/**
 * View binding of view_video_comment (a top-level comment row of the video review screens, merged into the row view):
 * the views CommentItemView reads, found by id, and the bound comment, written into the views by executePendingBindings.
 */
public final class ViewCommentItemBinding implements ViewBinding {
  /**
   * The view bind() was given, which from inflate() is the row parent itself. It is typed as
   * ViewGroup because a merge layout brings no root of its own.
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

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout lytSub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnViewAll;

  /**
   * Null until setItem is called; it is read only by the two getters and by
   * executePendingBindings.
   */
  @Nullable
  private VideoCommentItem item;

  private ViewCommentItemBinding(@NonNull ViewGroup rootView, @NonNull FrameLayout lytAvatar, @NonNull ShapeableImageView imgAvatar, @NonNull TextView tvNickname, @NonNull TextView tvContent, @NonNull TextView btnLike, @NonNull ImageView btnDelete, @NonNull LinearLayout lytSub, @NonNull RecyclerView recyclerView, @NonNull TextView btnViewAll) {
    this.rootView = rootView;
    this.lytAvatar = lytAvatar;
    this.imgAvatar = imgAvatar;
    this.tvNickname = tvNickname;
    this.tvContent = tvContent;
    this.btnLike = btnLike;
    this.btnDelete = btnDelete;
    this.lytSub = lytSub;
    this.recyclerView = recyclerView;
    this.btnViewAll = btnViewAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @Nullable
  public VideoCommentItem getItem() {
    return item;
  }

  /** The bound comment under the name the comment actions read. */
  @Nullable
  public VideoCommentItem getComment() {
    return item;
  }

  /**
   * This only stores the item; the views keep showing the previous comment until
   * executePendingBindings runs.
   */
  public void setItem(@Nullable VideoCommentItem item) {
    this.item = item;
  }

  /** Writes the bound comment into the views; a null comment clears them. */
  public void executePendingBindings() {
    VideoCommentItem comment = item;
    // The avatar is loaded through ImageBindingAdapter.loadAvatar, which receives null when no
    // comment is bound.
    ImageBindingAdapter.loadAvatar(imgAvatar, comment != null ? comment.getAvatar() : null);
    TextBindingAdapter.setText(tvNickname, comment != null ? comment.getNickname() : null);
    TextBindingAdapter.setText(tvContent, comment != null ? comment.getContent() : null);
    // The like button shows the item's own like-count text; no count is computed here.
    TextBindingAdapter.setText(btnLike, comment != null ? comment.getLikeCountText() : null);
    // The selected state follows getHasLike. A null comment leaves it unselected, so a row reused
    // from a liked comment is reset.
    btnLike.setSelected(comment != null && comment.getHasLike());
  }

  /** The layout's root is a merge: parent must be the row view, and the views are added to it. */
  @NonNull
  public static ViewCommentItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // The two-argument inflate attaches to parent, which a merge layout needs. bind then searches
    // parent's children, so the returned binding's root is parent.
    inflater.inflate(R.layout.view_video_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from lyt_avatar through btn_view_all in this order; when several ids are
      // missing, the earliest one is named.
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

      // recycler_view is found anywhere below the root, so this is the first view with that id in
      // the merged tree.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn_view_all;
      TextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      // The root is cast to ViewGroup, the only type requirement on the row parent.
      return new ViewCommentItemBinding((ViewGroup) rootView, lytAvatar, imgAvatar, tvNickname, tvContent, btnLike, btnDelete, lytSub, recyclerView, btnViewAll);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
