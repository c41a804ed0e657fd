/*
 * Binds the views of a list layout whose root must be a FrameLayout. bind looks up each required
 * child by id in a fixed order and stops at the first one that is missing. The views it finds go
 * to the constructor, which stores them in public final fields for the caller. While the lookups
 * run, the local id always holds the id of the latest attempt, so the exception can name the
 * missing view.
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

public final class AppBarListBinding implements ViewBinding {

  public final BKFrameLayout btnTop;

  public final RecyclerView list;

  public final AppBarLayout lytAppbar;

  public final StateLayout lytState;

  public final SmartRefreshLayout refresh;

  private final View rootView;

  /**
   * Returns the view that was handed to bind, which is the layout root rather than one of the
   * child views found under it.
   */
  @Override public View getRoot() { return rootView; }

  /**
   * Only stores the given references and checks nothing; the presence checks happen in bind before
   * this is called.
   */
  public AppBarListBinding(View rootView, @NonNull BKFrameLayout btnTop, @NonNull RecyclerView list,
      @NonNull AppBarLayout lytAppbar, @NonNull StateLayout lytState,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.list = list;
    this.lytAppbar = lytAppbar;
    this.lytState = lytState;
    this.refresh = refresh;
  }

  @NonNull
  public static AppBarListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the view that was not found.
    missingId: {
      id = R.id.btn_top;
      BKFrameLayout btnTop = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      // The coordinator must be present for binding to succeed, yet it is not passed to the
      // constructor and has no field.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_appbar;
      AppBarLayout lytAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytAppbar == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Also requires the root itself to be a FrameLayout; any other root type makes this cast
      // throw ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;
      return new AppBarListBinding(rootView, btnTop, list, lytAppbar, lytState,
          refresh);
    }
    // getResourceName gives the full name, of the form package:id/entry; a missing refresh view,
    // for example, ends with id/refresh in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
