/*
 * Binds the cinema list layout, whose root is a SmartRefreshLayout holding a content frame, a
 * RecyclerView and a back-to-top button. bind finds the three child ids in order and then casts
 * the root itself, so refreshLayout and getRoot return the same object.
 */
package com.solrovan;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_live_sub_cinema (the cinema room list); bind() fails fast if any
 * required id is missing.
 */
public final class CinemaBinding implements ViewBinding {

  public final FrameLayout contentLayout;

  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  public final SmartRefreshLayout refreshLayout;

  public final BKFrameLayout topButton;

  private final SmartRefreshLayout rootView;

  @Override public SmartRefreshLayout getRoot() { return rootView; }

  /** The list, under the name the scroll handler reads it by. */
  public RecyclerView getList() { return recyclerView; }

  /**
   * Public, so a caller can build a binding from views it already holds without going through
   * bind's lookups.
   */
  public CinemaBinding(@NonNull SmartRefreshLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BKFrameLayout topButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topButton = topButton;
  }

  @NonNull
  public static CinemaBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only the root's descendants, which is why the refresh layout is
    // not looked up by id. A missing child breaks out with id naming it.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_button;
      BKFrameLayout topButton = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      // The root is the refresh layout itself.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
      // A root that is not a SmartRefreshLayout fails the cast above with ClassCastException
      // before this constructor runs.
      return new CinemaBinding(refreshLayout, contentLayout, recyclerView, refreshLayout, topButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
