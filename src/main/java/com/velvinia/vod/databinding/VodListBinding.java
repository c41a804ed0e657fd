/*
 * Holds the views of a list panel (close button, list, state layout and title) and builds them
 * from an inflated tree. bind looks up each child by id in order and turns the first absent one
 * into a NullPointerException that names its resource. When all four are found, it requires the
 * root to be a BKLinearLayout and then constructs the binding.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKLinearLayout;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VodListBinding implements ViewBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout lytState;

  @NonNull
  public final TextView txtTitle;

  /**
   * The tree passed to bind, returned unchanged by getRoot; the four view fields are descendants
   * of it.
   */
  private final View rootView;

  @Override public View getRoot() { return rootView; }

  public VodListBinding(View rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView list, @NonNull StateLayout lytState, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.list = list;
    this.lytState = lytState;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static VodListBinding bind(@NonNull View rootView) {
      // Assigned before each lookup, so after a break it names the view that was missing.
      int id;
    // A break jumps past the return to the error path, which is reached only when a lookup has
    // failed.
    missingId: {
        id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // the root view has to be a BKLinearLayout
      BKLinearLayout root = (BKLinearLayout) rootView;
      return new VodListBinding(rootView, btnClose, list, lytState, txtTitle);
    }
    // getResourceName returns a package:type/entry string, so a missing txt_title yields a message
    // ending in :id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
