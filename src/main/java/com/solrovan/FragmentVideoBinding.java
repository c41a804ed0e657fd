/*
 * Holds a FrameLayout root with a TabLayout and a ViewPager2, found by id in bind(), which throws
 * naming the first missing one.
 */
package com.solrovan;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_video (the short-video tab: channel tabs over a pager); bind() fails
 * fast if any required id is missing.
 */
public final class FragmentVideoBinding implements ViewBinding {

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private final FrameLayout rootView;

  @Override public FrameLayout getRoot() { return rootView; }

  /**
   * This constructor is public, so it can also be called with views found some other way; only
   * bind() checks that each one was present.
   */
  public FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tab_layout is checked before view_pager, so if both are missing the message names
      // tab_layout.
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type fails with a ClassCastException.
      return new FragmentVideoBinding((FrameLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
