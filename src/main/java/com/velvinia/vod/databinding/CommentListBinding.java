/*
 * Binds a comment-list layout whose root is a LinearLayout, exposing a nested InputHitBinding for
 * the comment input, the list, the state layout and the toolbar. bind checks each required child
 * in turn and throws a NullPointerException naming the first id it cannot find.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentListBinding implements ViewBinding {
  @NonNull
  public final InputHitBinding replyBinding;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout stateLayout;

  /** The state layout under the name the Java lambdas read. */
  public final StateLayout contentLayout;

  @NonNull
  public final CenteredTitleBar toolbar;

  private final View rootView;

  @Override public View getRoot() { return rootView; }

  public CommentListBinding(View rootView, @NonNull InputHitBinding replyBinding, @NonNull RecyclerView list,
      @NonNull StateLayout stateLayout, @NonNull CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.replyBinding = replyBinding;
    this.list = list;
    this.stateLayout = stateLayout;
    // contentLayout and stateLayout refer to the same object, so a change made through either name
    // shows in the other.
    this.contentLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CommentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment;
      // Unlike the other lookups, the comment view is tested with != null and has no else; when it
      // is missing, control falls out of the block with id still R.id.comment, so the message
      // names that id.
      View comment = ViewBindings.findChildViewById(rootView, id);
      if (comment != null) {
        InputHitBinding binding_comment = InputHitBinding.bind(comment);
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

        id = R.id.toolbar;
        CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        // The root must be a LinearLayout.
        LinearLayout root = (LinearLayout) rootView;
        return new CommentListBinding(rootView, binding_comment, list, lytState, toolbar);
      }
    }
    // This is the shared failure path for every missing child, including the fall-through from the
    // comment check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
