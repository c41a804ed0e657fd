/*
 * Resolves the activity_thread_detail view tree into typed fields. bind looks up thirteen views by
 * ID in a fixed order, stops at the first one not found, and then builds the binding around the
 * FrameLayout root. Twelve of those views go through the private constructor into final fields.
 * The state layout is written into a mutable field on the new instance before bind returns it, so
 * every field on a returned binding, stateLayout included, starts out non-null.
 */
package com.solrovan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.b.widget.CenteredTitleBar;
import com.solrenix.film.video.R;

/**
 * View binding of activity_thread_detail (the thread article page): the views ThreadArticleActivity reads, found by id.
 */
public final class ActivityThreadDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final TextView commentHeader;

  @NonNull
  public final TextView commentInput;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final LinearLayout homeButton;

  @NonNull
  public final TextView homeButtonText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CenteredTitleBar titleBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /** The page's state layout (loading, error and content), set by bind. */
  public com.c.ui.state.StateLayout stateLayout;

  /**
   * Private and has no stateLayout parameter; its only caller, bind, fills that field right after
   * construction.
   */
  private ActivityThreadDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView actionButton, @NonNull TextView commentHeader, @NonNull TextView commentInput, @NonNull RecyclerView commentList, @NonNull LinearLayout homeButton, @NonNull TextView homeButtonText, @NonNull ViewPager2 pager, @NonNull RecyclerView recommendList, @NonNull NestedScrollView scrollView, @NonNull CenteredTitleBar titleBar, @NonNull LinearLayout titleLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.commentHeader = commentHeader;
    this.commentInput = commentInput;
    this.commentList = commentList;
    this.homeButton = homeButton;
    this.homeButtonText = homeButtonText;
    this.pager = pager;
    this.recommendList = recommendList;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreadDetailBinding bind(@NonNull View rootView) {
    // Set to the ID being searched before each lookup, so the message after a break names the
    // first view that was absent.
    int id;
    // Breaking out of this block on the first null skips every later lookup. state_layout is
    // checked last, so a layout missing both pager and state_layout reports pager.
    missingId: {
      id = R.id.action_button;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.comment_header;
      TextView commentHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentHeader == null) {
        break missingId;
      }

      id = R.id.comment_input;
      TextView commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.home_button;
      LinearLayout homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.home_button_text;
      TextView homeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonText == null) {
        break missingId;
      }

      id = R.id.pager;
      // The ViewPager2 and the two RecyclerViews are stored exactly as found; the binding gives
      // them no adapter or other setup.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CenteredTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Looked up last and required like the others, even though the field it fills is not final.
      id = R.id.state_layout;
      com.c.ui.state.StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all thirteen lookups pass, so a root of another
      // type throws ClassCastException, not the missing-view message.
      ActivityThreadDetailBinding binding = new ActivityThreadDetailBinding((FrameLayout) rootView, actionButton, commentHeader, commentInput, commentList, homeButton, homeButtonText, pager, recommendList, scrollView, titleBar, titleLayout, titleText);
      // Must happen before the return, because the constructor leaves stateLayout null.
      binding.stateLayout = stateLayout;
      return binding;
    }
    // Resolves the numeric ID to its full resource name for the message; this runs only when a
    // lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
