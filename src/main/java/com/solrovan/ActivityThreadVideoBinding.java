/*
 * Wraps the activity_thread_video layout. inflate builds the tree and passes the root to bind,
 * which requires a ViewPager2 under vp_player and a CenteredTitleBar under iv_back before building
 * the binding around a FrameLayout root.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.video.R;

/** View binding for R.layout.activity_thread_video; bind() fails naming the first missing ID. */
public final class ActivityThreadVideoBinding implements ViewBinding {

  private final android.widget.FrameLayout rootView;

  public final androidx.viewpager2.widget.ViewPager2 vpPlayer;
  public final com.b.widget.CenteredTitleBar ivBack;

  private ActivityThreadVideoBinding(android.widget.FrameLayout rootView, androidx.viewpager2.widget.ViewPager2 vpPlayer, com.b.widget.CenteredTitleBar ivBack) {
    this.rootView = rootView;
    this.vpPlayer = vpPlayer;
    this.ivBack = ivBack;
  }

  @Override
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout params while attach is forced to false. The root is added to parent
   * only when attachToParent is true, and parent must then be non-null.
   */
  public static ActivityThreadVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_thread_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityThreadVideoBinding bind(View rootView) {
    int id;
    missingId: {
      // vp_player is checked first, so if both views are absent the exception names vp_player.
      id = R.id.vp_player;
      androidx.viewpager2.widget.ViewPager2 vpPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vpPlayer == null) {
        break missingId;
      }
      id = R.id.iv_back;
      com.b.widget.CenteredTitleBar ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      return new ActivityThreadVideoBinding((android.widget.FrameLayout) rootView, vpPlayer, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
