/*
 * Holds the views of the VOD detail layout, found under a CoordinatorLayout root. bind casts the
 * given root, and the constructor fills every field with findViewById, storing each result as
 * returned. No id is checked and no exception names a missing view.
 */
package com.solrovan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.b.bk.BKLinearLayout;
import com.google.android.material.tabs.TabLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.player.VodVideoView;

/**
 * View binding of activity_vod_detail (the VOD detail and player screen): the views
 * VodDetailActivity and its listeners read, found by id.
 */
public final class ActivityVodDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every other field is a view found at or beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout lytVideo;

  @NonNull
  public final VodVideoView player;

  @NonNull
  public final FrameLayout barrageView;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final LinearLayout lytFail;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtRefresh;

  @NonNull
  public final TextView btnReload;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View btnCast;

  @NonNull
  public final View btnPip;

  @NonNull
  public final View btnSetting;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final BKLinearLayout lytDan;

  @NonNull
  public final ViewPager2 pager;

  /**
   * findViewById searches the root itself as well as its descendants. A field whose id the layout
   * lacks is left null.
   */
  private ActivityVodDetailBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
    this.lytVideo = rootView.findViewById(R.id.lyt_video);
    this.player = rootView.findViewById(R.id.player);
    this.barrageView = rootView.findViewById(R.id.barrage_view);
    this.loadingLayout = rootView.findViewById(R.id.loading_layout);
    this.lytFail = rootView.findViewById(R.id.lyt_fail);
    this.txtNote = rootView.findViewById(R.id.txt_note);
    this.txtRefresh = rootView.findViewById(R.id.txt_refresh);
    this.btnReload = rootView.findViewById(R.id.btn_reload);
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.toolbarTitle = rootView.findViewById(R.id.toolbar_title);
    // btnCast, btnPip and btnSetting are typed as plain View, so callers get only View methods
    // without a cast.
    this.btnCast = rootView.findViewById(R.id.btn_cast);
    this.btnPip = rootView.findViewById(R.id.btn_pip);
    this.btnSetting = rootView.findViewById(R.id.btn_setting);
    this.tabs = rootView.findViewById(R.id.tabs);
    this.lytDan = rootView.findViewById(R.id.lyt_dan);
    this.pager = rootView.findViewById(R.id.pager);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The caller supplies an already inflated root. It must be a CoordinatorLayout, or the cast
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityVodDetailBinding bind(@NonNull View rootView) {
    return new ActivityVodDetailBinding((CoordinatorLayout) rootView);
  }
}
