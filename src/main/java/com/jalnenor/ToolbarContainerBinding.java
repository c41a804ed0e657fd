/*
 * Binds a layout with a title bar above a container. bind requires a FrameLayout with id container
 * and a CenteredTitleBar with id toolbar under a LinearLayout root. It keeps only the title bar.
 */
package com.jalnenor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarContainerBinding implements ViewBinding {
  @NonNull
  public final CenteredTitleBar titleBar;

  private final View rootView;

  @Override public View getRoot() { return rootView; }

  public ToolbarContainerBinding(View rootView, @NonNull CenteredTitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ToolbarContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is checked first, so if both views are absent the error names container.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // the root view must be a LinearLayout
      LinearLayout root = (LinearLayout) rootView;
      // The toolbar id is exposed as titleBar.
      return new ToolbarContainerBinding(rootView, titleBar);
    }
    // The thrown NullPointerException carries the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
