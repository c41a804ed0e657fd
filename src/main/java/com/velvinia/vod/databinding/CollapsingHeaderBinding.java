/*
 * Holds direct references to the views of a collapsing-header list screen, so callers skip
 * repeated lookups. The static bind method walks the given root, finds each required child by id,
 * and passes the views it found to the constructor. A missing child ends the walk with an
 * exception that names its id. The collapse view and the root's type are checked but not stored.
 * Alias members expose some of the same views under second names, and both names reach one object.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.c.ui.state.StateLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollapsingHeaderBinding implements ViewBinding {

  @NonNull
  public final BKFrameLayout btnTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout lytState;

  @NonNull
  public final ImageView parallax;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /** [lytState] under the name the article list reads it by. */
  @NonNull
  public final StateLayout stateLayout;

  private final View rootView;

  /** [scroll] and [btnTop] under the article list's names. */
  public NestedScrollView getScrollView() { return scroll; }

  public BKFrameLayout getTopButton() { return btnTop; }

  @Override public View getRoot() { return rootView; }

  public CollapsingHeaderBinding(View rootView, @NonNull BKFrameLayout btnTop,
      @NonNull RecyclerView list, @NonNull StateLayout lytState, @NonNull ImageView parallax,
      @NonNull NestedScrollView scroll, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.list = list;
    this.lytState = lytState;
    // stateLayout and lytState are set from the same argument, so a state change made through
    // either name shows in both.
    this.stateLayout = lytState;
    this.parallax = parallax;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static CollapsingHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, it still holds the id that
    // failed and the message after the block can name it.
    int id;
    missingId: {
      id = R.id.btn_top;
      BKFrameLayout btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      // collapse is looked up only to require it; the binding keeps no field for it, but a layout
      // without it cannot be bound.
      id = R.id.collapse;
      CollapsingToolbarLayout collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      // The root view has to be a FrameLayout.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      // If the root is not a FrameLayout, the cast above throws ClassCastException before list and
      // the later views are looked up.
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

      id = R.id.parallax;
      ImageView parallax = ViewBindings.findChildViewById(rootView, id);
      if (parallax == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CollapsingHeaderBinding(rootView, btnTop, list, lytState, parallax,
          scroll, toolbar, toolbarTitle);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its resource
    // name, and the method throws rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
