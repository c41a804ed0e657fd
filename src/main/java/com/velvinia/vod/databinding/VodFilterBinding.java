/*
 * Holds direct references to the views of one layout: a LinearLayout root containing an app bar,
 * several RecyclerViews, a refresh layout, a state layout, a title bar and a result text. bind
 * looks up the root's children by id in a fixed order inside a labeled block. Each lookup records
 * its id first, so the first missing view breaks out with that id and the method throws
 * NullPointerException naming it. Two looked-up views, the coordinator and the banner layout, are
 * only checked for presence and are not kept. The constructor stores whatever it is given, so bind
 * is what guarantees the non-null fields.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.c.ui.widget.XuLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VodFilterBinding implements ViewBinding {
  @NonNull
  public final MarketingBoxView adChannel;

  @NonNull
  public final RecyclerView areaList;

  @NonNull
  public final BKFrameLayout btnTop;

  @NonNull
  public final RecyclerView cateList;

  @NonNull
  public final RecyclerView languageList;

  /**
   * The same instance is also returned by getRecyclerView.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView sortList;

  @NonNull
  public final CenteredTitleBar toolbar;

  /**
   * The same instance is also returned by getSummaryText.
   */
  @NonNull
  public final BKTextView resultText;

  @NonNull
  public final RecyclerView yearList;

  /** The result summary line under the name VodChannelActivity uses. */
  @NonNull
  public BKTextView getSummaryText() {
    // Returns the resultText instance itself, so changes made through either name affect one view.
    return resultText;
  }

  /** The list and the shadow under the app bar, under the names the channel scroll listener uses. */
  @NonNull
  public RecyclerView getRecyclerView() {
    return list;
  }

  /**
   * Not resolved in bind: each call searches the tree again and returns null when there is no view
   * with id shadow, so a missing shadow never stops bind, but callers must handle null.
   */
  @NonNull
  public View getShadow() {
    return getRoot().findViewById(R.id.shadow);
  }

  private final View rootView;

  /**
   * The view bind searched; it is also the root that getShadow searches.
   */
  @Override public View getRoot() { return rootView; }

  /**
   * Stores the references as given; no lookup or null check happens here.
   */
  public VodFilterBinding(View rootView, @NonNull MarketingBoxView adChannel, @NonNull RecyclerView areaList,
      @NonNull BKFrameLayout btnTop, @NonNull RecyclerView cateList,
      @NonNull RecyclerView languageList, @NonNull RecyclerView list,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout searchContainer,
      @NonNull StateLayout stateLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView sortList, @NonNull CenteredTitleBar toolbar,
      @NonNull BKTextView resultText, @NonNull RecyclerView yearList) {
    this.rootView = rootView;
    this.adChannel = adChannel;
    this.areaList = areaList;
    this.btnTop = btnTop;
    this.cateList = cateList;
    this.languageList = languageList;
    this.list = list;
    this.appBar = appBar;
    this.searchContainer = searchContainer;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.sortList = sortList;
    this.toolbar = toolbar;
    this.resultText = resultText;
    this.yearList = yearList;
  }

  @NonNull
  public static VodFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search so that after a break it still names the view that was
      // not found.
      id = R.id.ad_channel;
      MarketingBoxView adChannel = (MarketingBoxView) ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null when no child with this id exists under rootView; the break
      // skips every later lookup.
      if (adChannel == null) {
        break missingId;
      }

      id = R.id.area_list;
      RecyclerView areaList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (areaList == null) {
        break missingId;
      }

      id = R.id.btn_top;
      BKFrameLayout btnTop = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.cate_list;
      RecyclerView cateList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cateList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // the first four lookups have already succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Required to exist, but not stored in the binding.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.language_list;
      RecyclerView languageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_appbar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Presence is checked; the view itself is not stored.
      id = R.id.lyt_banner;
      XuLinearLayout lytBanner = (XuLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytBanner == null) {
        break missingId;
      }

      id = R.id.lyt_search;
      FrameLayout searchContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sort_list;
      RecyclerView sortList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_result;
      BKTextView resultText = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.year_list;
      RecyclerView yearList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (yearList == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; fourteen of the views are kept.
      return new VodFilterBinding(rootView, adChannel, areaList, btnTop, cateList, languageList, list,
          appBar, searchContainer, stateLayout, refreshLayout, sortList, toolbar, resultText,
          yearList);
    }
    // getResourceName gives the full package:type/entry name, so a missing txt_result yields a
    // message ending in id/txt_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
