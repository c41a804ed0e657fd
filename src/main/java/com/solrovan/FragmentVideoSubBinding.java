/*
 * Binds a short-video channel feed whose root is a SmartRefreshLayout holding a content
 * FrameLayout, a countdown TextView, a LikeLayout and a ViewPager2. bind() finds the four children
 * by id in order and throws naming the first missing one. The root then fills both the root and
 * refreshLayout slots. Two fields are second names for existing views: timeView holds the same
 * TextView as countdownText, and pager holds the same ViewPager2 as viewPager.
 */
package com.solrovan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.c.ui.widget.LikeLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_video_sub (one short-video channel feed); bind() fails fast if any
 * required id is missing.
 */
public final class FragmentVideoSubBinding implements ViewBinding {

  public final FrameLayout contentLayout;

  public final TextView countdownText;

  /** [countdownText] under the name the ad countdown's tick handler reads. */
  public final TextView timeView;

  public final LikeLayout likeView;

  public final SmartRefreshLayout refreshLayout;

  public final ViewPager2 viewPager;

  /** [viewPager] under the name the page change listener reads. */
  public final ViewPager2 pager;

  private final SmartRefreshLayout rootView;

  @Override public SmartRefreshLayout getRoot() { return rootView; }

  /**
   * refreshLayout is a separate parameter, but bind() passes the root for both it and rootView.
   */
  public FragmentVideoSubBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull TextView countdownText,
      @NonNull LikeLayout likeView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.countdownText = countdownText;
    // Both names hold one TextView, so text set through either appears in the same view.
    this.timeView = countdownText;
    this.likeView = likeView;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
    // pager and viewPager are one object, so listeners added through either act on the same pager.
    this.pager = viewPager;
  }

  @NonNull
  public static FragmentVideoSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order content_layout, countdown_text, like_view, view_pager; the
      // refresh layout is not looked up because it is the root.
      id = R.id.content_layout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.like_view;
      LikeLayout likeView = (LikeLayout) ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is the refresh layout itself.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
      // The same refresh layout goes in as both rootView and refreshLayout.
      return new FragmentVideoSubBinding(refreshLayout, contentLayout, countdownText, likeView,
          refreshLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
