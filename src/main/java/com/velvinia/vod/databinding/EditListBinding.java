/*
 * Holds the views of an editable list screen: a select-all box, delete and edit buttons, an
 * operations bar, a scrolling list with a state layout, and a title bar. bind looks up ten
 * children in a fixed order, then checks that the root is a FrameLayout, and then builds the
 * binding. The first missing id stops the lookup with an exception that names it. The da_download
 * view must be present but is not kept. Six of the views are also stored under a second field
 * name, so both fields refer to one view.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditListBinding implements ViewBinding {

  @NonNull
  public final AppCompatCheckBox btnAll;

  @NonNull
  public final BKTextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final BKFrameLayout btnTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout lytOp;

  @NonNull
  public final StateLayout lytState;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CenteredTitleBar toolbar;

  /** The same views under the names the downloaded-episodes screen uses. */
  public final TextView editButton;

  public final AppCompatCheckBox selectAllBox;

  public final BKTextView deleteButton;

  public final BKFrameLayout topButton;

  public final NestedScrollView scrollView;

  public final StateLayout stateLayout;

  private final View rootView;

  @Override public View getRoot() { return rootView; }

  public EditListBinding(View rootView, @NonNull AppCompatCheckBox btnAll,
      @NonNull BKTextView btnDelete, @NonNull TextView btnEdit, @NonNull BKFrameLayout btnTop,
      @NonNull RecyclerView list, @NonNull LinearLayout lytOp,
      @NonNull StateLayout lytState, @NonNull NestedScrollView scroll,
      @NonNull CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnTop = btnTop;
    this.list = list;
    this.lytOp = lytOp;
    this.lytState = lytState;
    this.scroll = scroll;
    this.toolbar = toolbar;
    // The aliases are set after the primary fields, from the same arguments; replacing a view
    // means changing both of its assignments.
    this.editButton = btnEdit;
    this.selectAllBox = btnAll;
    this.deleteButton = btnDelete;
    this.topButton = btnTop;
    this.scrollView = scroll;
    this.stateLayout = lytState;
  }

  @NonNull
  public static EditListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_all;
      AppCompatCheckBox btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      BKTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_top;
      BKFrameLayout btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      // This lookup is only a presence check: a layout without da_download fails here even though
      // no field stores the view.
      id = R.id.da_download;
      MarketingBoxView daDownload = ViewBindings.findChildViewById(rootView, id);
      if (daDownload == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_op;
      LinearLayout lytOp = ViewBindings.findChildViewById(rootView, id);
      if (lytOp == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view has to be a FrameLayout.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;
      // The root-type check runs after all ten lookups, so a missing child is reported before a
      // wrong root type; a root that is not a FrameLayout then throws ClassCastException.
      return new EditListBinding(rootView, btnAll, btnDelete, btnEdit, btnTop,
          list, lytOp, lytState, scroll, toolbar);
    }
    // Reached only by a break, with id still set to the failed lookup; its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
