/*
 * Wraps the login-code screen's views. inflate() builds the layout and hands its root to bind().
 * bind() looks up the title bar and the separated code input below that root and keeps them in
 * final fields. The root must be a LinearLayout, and a missing view stops construction with an
 * exception.
 */
package com.valdatia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.user.R;

/** View binding for R.layout.activity_login_code; bind() fails naming the first missing ID. */
public final class BoolCallback implements ViewBinding {

  private final android.widget.LinearLayout rootView;

  public final com.b.widget.CenteredTitleBar toolbar;
  public final com.c.lib.separatededittext.SeparatedEditText codeInput;

  private BoolCallback(android.widget.LinearLayout rootView, com.b.widget.CenteredTitleBar toolbar, com.c.lib.separatededittext.SeparatedEditText codeInput) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.codeInput = codeInput;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static BoolCallback inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout's own root, which bind() needs; the parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BoolCallback bind(View rootView) {
    int id;
    // Each step writes its ID to id before the lookup, so a break leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.toolbar;
      com.b.widget.CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.code_input;
      com.c.lib.separatededittext.SeparatedEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }
      return new BoolCallback((android.widget.LinearLayout) rootView, toolbar, codeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
