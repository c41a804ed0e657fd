/*
 * Holds the views of a pull-to-refresh list screen with an app bar, a state layout and a
 * back-to-top button. bind resolves six children in order and keeps five of them. It checks that
 * the root is a FrameLayout only after every lookup has succeeded. The coordinator must exist but
 * is dropped after the check. A missing child stops the lookup, and the resource name of its id
 * goes into the thrown exception.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.c.ui.state.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding implements ViewBinding {

  @NonNull
  public final BKFrameLayout btnTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppBarLayout lytAppbar;

  @NonNull
  public final StateLayout lytState;

  @NonNull
  public final SmartRefreshLayout refresh;

  private final View rootView;

  @Override public View getRoot() { return rootView; }

  public RefreshListBinding(View rootView, @NonNull BKFrameLayout btnTop,
      @NonNull RecyclerView list, @NonNull AppBarLayout lytAppbar,
      @NonNull StateLayout lytState, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.list = list;
    this.lytAppbar = lytAppbar;
    this.lytState = lytState;
    this.refresh = refresh;
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, on a break, it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_top;
      BKFrameLayout btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      // coordinator is required only as a presence check; no field or constructor argument takes
      // it.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_appbar;
      AppBarLayout lytAppbar = ViewBindings.findChildViewById(rootView, id);
      if (lytAppbar == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.refresh;
      // findChildViewById returns null when no child under the root has this id, which sends
      // control to the exception below.
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root view has to be a FrameLayout.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;
      // If the root is not a FrameLayout, the cast above throws ClassCastException after all
      // children were found.
      return new RefreshListBinding(rootView, btnTop, list, lytAppbar, lytState,
          refresh);
    }
    // Runs only after a break; it throws instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
