/*
 * bind looks up the like layer, toolbar and pager by id in that order, and the constructor stores
 * them with the root. pager is the same object as viewPager, so either name reaches one pager.
 * getRoot returns the root passed in, which bind casts to FrameLayout.
 */
package com.video.selection;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.b.widget.CenteredTitleBar;
import com.c.ui.widget.LikeLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_video_detail (the short-video detail pager under a like layer and a
 * toolbar); bind() fails fast if any required id is missing.
 */
public final class VideoDetailViews implements ViewBinding {

  public final LikeLayout likeView;

  public final CenteredTitleBar toolbar;

  public final ViewPager2 viewPager;

  /** [viewPager] under the name the page change listener reads. */
  public final ViewPager2 pager;

  private final FrameLayout rootView;

  @Override public FrameLayout getRoot() { return rootView; }

  public VideoDetailViews(@NonNull FrameLayout rootView, @NonNull LikeLayout likeView,
      @NonNull CenteredTitleBar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.likeView = likeView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.pager = viewPager;
  }

  @NonNull
  public static VideoDetailViews bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block on the first null keeps that id for
    // the error message. The views after it are not looked up.
    missingId: {
      id = R.id.like_view;
      LikeLayout likeView = (LikeLayout) ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new VideoDetailViews((FrameLayout) rootView, likeView, toolbar, viewPager);
    }
    // The id's full resource name, of the form package:id/toolbar, tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
