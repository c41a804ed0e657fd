/*
 * Wraps the activity_vod_cast layout. inflate builds the tree and passes the root to bind, which
 * requires a title bar, a RecyclerView and a TextView under the IDs toolbar, recycler_view and
 * empty_view. All three must be present. The binding exposes them as final fields and does not
 * choose which of recyclerView and emptyView is visible.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.widget.CenteredTitleBar;
import com.solrenix.film.video.R;

/**
 * View binding of activity_vod_cast.xml
 */
public final class ActivityVodCastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  private ActivityVodCastBinding(@NonNull LinearLayout rootView, @NonNull CenteredTitleBar toolbar, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent is passed only so the root gets layout params. The root is attached by hand when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityVodCastBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vod_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVodCastBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks out of this block and leaves id on that lookup, so the message names
    // it. For example, a missing empty_view is reported after toolbar and recycler_view have been
    // found.
    missingId: {
      id = R.id.toolbar;
      CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new ActivityVodCastBinding((LinearLayout) rootView, toolbar, recyclerView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
