/*
 * Declares the data-binding view holder for the activity_vod_search layout: the search input, hot,
 * history, suggestion, topic, tag and result lists, empty and retry states, and the title bar. The
 * constructor stores each view it is given, then stores six of them again under second field
 * names. Screen flags for loading more, the current tab, edit mode, select-all, hot words and
 * suggestions live in public fields, and a subclass must implement their abstract setters. Static
 * inflate and bind overloads reach ItemBinder with this layout id and cast the result to this
 * type.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.marketing.ui.MarketingBoxView;
import com.solrenix.film.video.R;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class VodSearchBinding extends ItemBinder {

  @NonNull
  public final MarketingBoxView marketingBoxView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final BKTextView searchButton;

  @NonNull
  public final BKFrameLayout searchBarLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RecyclerView topicList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final RecyclerView suggestList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Holds a nested RetryButtonBinding rather than a view, so its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final RetryButtonBinding pageStateLayout;

  @NonNull
  public final CenteredTitleBar titleBar;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView clearView;

  /**
   * These flags start as false or 0 and the plain getters below return them as they are; the
   * abstract setters are where a subclass reacts to a change.
   */
  public boolean mIsLoadingMore;

  public int mCurrentTab;

  public boolean mIsEditMode;

  public boolean mIsSelectAll;

  /** The layout's txt_search, btn_cancel, btn_change_hot, btn_clear_history, btn_feedback and btn_top, by their ids. */
  @NonNull
  public final EditText txtSearch;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnChangeHot;

  @NonNull
  public final TextView btnClearHistory;

  @NonNull
  public final BKTextView btnFeedback;

  @NonNull
  public final BKFrameLayout btnTop;

  public VodSearchBinding(View _root,
      MarketingBoxView marketingBoxView, TextView titleView, TextView countView,
      TextView emptyView, BKTextView searchButton, BKFrameLayout searchBarLayout,
      LinearLayout historyLayout, RecyclerView historyList, RecyclerView hotList,
      RecyclerView resultList, RecyclerView topicList, RecyclerView tagList,
      RecyclerView suggestList, NestedScrollView scrollView, LinearLayout hotLayout,
      LinearLayout resultLayout, LinearLayout emptyLayout, RetryButtonBinding pageStateLayout,
      CenteredTitleBar titleBar, TextView cancelView, EditText searchInput, TextView clearView) {
    // As in the other ItemBinder subclasses here, no component is given to the base and only the
    // root view is passed on.
    super(null, 0, _root);
    this.marketingBoxView = marketingBoxView;
    this.titleView = titleView;
    this.countView = countView;
    this.emptyView = emptyView;
    this.searchButton = searchButton;
    this.searchBarLayout = searchBarLayout;
    this.historyLayout = historyLayout;
    this.historyList = historyList;
    this.hotList = hotList;
    this.resultList = resultList;
    this.topicList = topicList;
    this.tagList = tagList;
    this.suggestList = suggestList;
    this.scrollView = scrollView;
    this.hotLayout = hotLayout;
    this.resultLayout = resultLayout;
    this.emptyLayout = emptyLayout;
    this.pageStateLayout = pageStateLayout;
    this.titleBar = titleBar;
    this.cancelView = cancelView;
    this.searchInput = searchInput;
    this.clearView = clearView;
    // Each alias is assigned from the parameter on its right, so the two fields always hold the
    // same view object; changing either constructor argument changes both.
    this.txtSearch = searchInput;
    this.btnCancel = titleView;
    this.btnChangeHot = countView;
    this.btnClearHistory = emptyView;
    this.btnFeedback = searchButton;
    this.btnTop = searchBarLayout;
  }

  public boolean getLoadingMore() {
    return mIsLoadingMore;
  }

  public int getCurrentTab() {
    return mCurrentTab;
  }

  public boolean getEditMode() {
    return mIsEditMode;
  }

  public boolean getSelectAll() {
    return mIsSelectAll;
  }

  public abstract void setLoadingMore(boolean isLoadingMore);

  /** Shows or hides the history section: the loadingMore flag, set true when history words exist. */
  public void setHistoryVisible(boolean visible) {
    setLoadingMore(visible);
  }

  public abstract void setCurrentTab(int currentTab);

  public abstract void setEditMode(boolean isEditMode);

  public abstract void setSelectAll(boolean isSelectAll);

  /** The hot-word and suggestion flags the search handlers set and read. */
  public boolean showHot;

  /**
   * Both default to false; assigning the field directly does not call the matching abstract
   * setter.
   */
  public boolean showSuggest;

  public abstract void setShowHot(boolean showHot);

  public abstract void setShowSuggest(boolean showSuggest);

  @NonNull
  public static VodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper initializes the binding lookup.
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Delegates to the deprecated two-argument form, which inflates with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static VodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reading the mapper initializes the binding lookup.
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Same as the four-argument form, with no component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static VodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ItemBinder.inflateInternal(inflater, R.layout.activity_vod_search, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static VodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form passes a null parent and attachToParent false, so the inflated tree is returned
    // without being attached to any container.
    return ItemBinder.inflateInternal(inflater, R.layout.activity_vod_search, null, false, component);
  }

  public static VodSearchBinding bind(@NonNull View view) {
    // Reading the mapper initializes the binding lookup.
    DataBinderMapperImpl mapper = BindingFinder.mapper;
    // Delegates to the deprecated form with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static VodSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general binding type; the cast throws ClassCastException if
    // the view was bound by a different binding class.
    return (VodSearchBinding)bind(component, view, R.layout.activity_vod_search);
  }
}
