/*
 * Holds typed references to the bind-email screen's toolbar, its email and code inputs, and its
 * three buttons, all found under one LinearLayout root. inflate builds the layout, attaches it if
 * asked, and hands the root to bind. bind looks up each view by ID in a fixed order and builds the
 * holder only when every view is found. The first ID not found is named by its resource name in a
 * NullPointerException, so a layout that lacks a view fails as soon as it is bound.
 */
package com.valdatia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.user.R;

/** View binding for R.layout.activity_bind_email; bind() fails naming the first missing ID. */
public final class ActivityBindEmailBinding implements ViewBinding {

  private final android.widget.LinearLayout rootView;

  public final com.b.widget.CenteredTitleBar toolbar;
  public final android.widget.EditText emailInput;
  public final android.widget.EditText codeInput;
  public final android.widget.TextView sendCodeButton;
  public final android.widget.TextView submitButton;
  public final android.widget.TextView secondaryButton;

  private ActivityBindEmailBinding(android.widget.LinearLayout rootView, com.b.widget.CenteredTitleBar toolbar, android.widget.EditText emailInput, android.widget.EditText codeInput, android.widget.TextView sendCodeButton, android.widget.TextView submitButton, android.widget.TextView secondaryButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.emailInput = emailInput;
    this.codeInput = codeInput;
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Returns the LinearLayout the binding was built from, the view a caller places on screen.
   */
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBindEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false so that inflate returns the layout's own
    // root, which bind needs; attaching is then done by hand. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBindEmailBinding bind(View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.toolbar;
      com.b.widget.CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.email_input;
      android.widget.EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }
      id = R.id.code_input;
      android.widget.EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }
      id = R.id.send_code_button;
      android.widget.TextView sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }
      id = R.id.submit_button;
      android.widget.TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.secondary_button;
      android.widget.TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBindEmailBinding((android.widget.LinearLayout) rootView, toolbar, emailInput, codeInput, sendCodeButton, submitButton, secondaryButton);
    }
    // getResourceName gives the form package:id/name. For example, a missing code_input yields a
    // message ending in id/code_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
