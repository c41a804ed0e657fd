/*
 * Wraps the activity_video_comments layout. inflate hands the new tree to bind, which finds the
 * title bar under the ID retain, the state layout, the list and an included comment row, then
 * binds that row through InputHitBinding. The constructor takes the state layout last although
 * bind checks it second, so argument order and lookup order differ; when editing, match arguments
 * by type.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.video.R;

/** View binding for R.layout.activity_video_comments; bind() fails naming the first missing ID. */
public final class ActivityVideoCommentsBinding implements ViewBinding {

  private final android.widget.LinearLayout rootView;

  public final com.b.widget.CenteredTitleBar retain;
  public final androidx.recyclerview.widget.RecyclerView list;
  /**
   * Holds the included row's own binding, not its root view; the row's child views are reached
   * through this object.
   */
  public final com.velvinia.vod.databinding.InputHitBinding commentBinding;
  public final com.c.ui.state.StateLayout stateLayout;

  private ActivityVideoCommentsBinding(android.widget.LinearLayout rootView, com.b.widget.CenteredTitleBar retain, androidx.recyclerview.widget.RecyclerView list, com.velvinia.vod.databinding.InputHitBinding commentBinding, com.c.ui.state.StateLayout stateLayout) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.retain = retain;
    this.list = list;
    this.commentBinding = commentBinding;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoCommentsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.retain;
      com.b.widget.CenteredTitleBar retain = ViewBindings.findChildViewById(rootView, id);
      if (retain == null) {
        break missingId;
      }
      // Checked before list, so a tree missing both reports state_layout.
      id = R.id.state_layout;
      com.c.ui.state.StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      id = R.id.list;
      androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.comment_binding;
      View commentBindingView = ViewBindings.findChildViewById(rootView, id);
      if (commentBindingView == null) {
        break missingId;
      }
      // Runs only after the include's root has been found. Any failure inside this nested bind
      // comes from InputHitBinding, not from this method's message.
      com.velvinia.vod.databinding.InputHitBinding commentBinding = com.velvinia.vod.databinding.InputHitBinding.bind(commentBindingView);
      return new ActivityVideoCommentsBinding((android.widget.LinearLayout) rootView, retain, list, commentBinding, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
