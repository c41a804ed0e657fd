/*
 * Binds a comment-detail screen layout whose root is a LinearLayout. bind looks up six required
 * children by id, wraps the reply view in its own InputHitBinding, and hands them all to the
 * constructor. Callers then reach the views through the public final fields and the root through
 * getRoot. A missing child stops binding with a NullPointerException that names the id it was
 * looking for.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.thread.CommentDetailView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentDetailBinding implements ViewBinding {
  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final CommentDetailView commentView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final InputHitBinding replyBinding;

  @NonNull
  public final CenteredTitleBar toolbar;

  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  private final View rootView;

  @Override public View getRoot() { return rootView; }

  public CommentDetailBinding(View rootView, @NonNull TextView btnDetail, @NonNull CommentDetailView commentView,
      @NonNull RecyclerView list, @NonNull StateLayout stateLayout,
      @NonNull InputHitBinding replyBinding, @NonNull CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.commentView = commentView;
    this.list = list;
    this.stateLayout = stateLayout;
    this.replyBinding = replyBinding;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CommentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below first sets id to the view it searches for, so a break out of this block
    // carries that id to the error message after it; for example, a missing list breaks with id
    // equal to R.id.list.
    missingId: {
      id = R.id.btn_detail;
      TextView btnDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.comment;
      CommentDetailView commentView = (CommentDetailView) ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.reply;
      View reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }
      // The reply child is bound as a nested binding, so replyBinding exposes its inner views
      // rather than the raw View.
      InputHitBinding binding_reply = InputHitBinding.bind(reply);

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      return new CommentDetailBinding(rootView, btnDetail, commentView, list,
          lytState, binding_reply, toolbar);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
