/*
 * Inflates or binds a LinearLayout-rooted layout that holds a title bar and a RecyclerView.
 * inflate() always builds the view unattached, adds it to parent itself when asked, and then lets
 * bind() look up the two children.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.user.R;

/** View binding for R.layout.activity_app_center; bind() fails naming the first missing ID. */
public final class AppCenterBinding implements ViewBinding {

  private final android.widget.LinearLayout rootView;

  public final com.b.widget.CenteredTitleBar toolbar;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private AppCenterBinding(android.widget.LinearLayout rootView, com.b.widget.CenteredTitleBar toolbar, androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static AppCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, so bind always gets
    // the inflated root, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_app_center, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppCenterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      com.b.widget.CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new AppCenterBinding((android.widget.LinearLayout) rootView, toolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
