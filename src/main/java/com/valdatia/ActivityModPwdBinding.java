/*
 * Holds typed references to the change-password screen's toolbar, its old, new and confirm
 * password inputs, and its two buttons, all found under one LinearLayout root. inflate builds the
 * layout, attaches it if asked, and hands the root to bind. bind looks up the views by ID in a
 * fixed order and stops at the first one it can't find. It throws a NullPointerException naming
 * that ID, and builds the holder only when all six views are present.
 */
package com.valdatia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.user.R;

/** View binding for R.layout.activity_mod_pwd; bind() fails naming the first missing ID. */
public final class ActivityModPwdBinding implements ViewBinding {

  private final android.widget.LinearLayout rootView;

  public final com.b.widget.CenteredTitleBar toolbar;
  public final android.widget.EditText oldPasswordInput;
  public final android.widget.EditText newPasswordInput;
  public final android.widget.EditText confirmPasswordInput;
  public final android.widget.TextView submitButton;
  public final android.widget.TextView secondaryButton;

  private ActivityModPwdBinding(android.widget.LinearLayout rootView, com.b.widget.CenteredTitleBar toolbar, android.widget.EditText oldPasswordInput, android.widget.EditText newPasswordInput, android.widget.EditText confirmPasswordInput, android.widget.TextView submitButton, android.widget.TextView secondaryButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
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

  public static ActivityModPwdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false so that inflate returns the layout's own
    // root, which bind needs; attaching is then done by hand. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mod_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityModPwdBinding bind(View rootView) {
    // id tracks the lookup in progress, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block and skips every later lookup, so only the first
    // missing view is ever reported.
    missingId: {
      id = R.id.toolbar;
      com.b.widget.CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.old_password_input;
      android.widget.EditText oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }
      id = R.id.new_password_input;
      android.widget.EditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }
      id = R.id.confirm_password_input;
      android.widget.EditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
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
      return new ActivityModPwdBinding((android.widget.LinearLayout) rootView, toolbar, oldPasswordInput, newPasswordInput, confirmPasswordInput, submitButton, secondaryButton);
    }
    // getResourceName turns the ID into package:id/name text. For example, if
    // confirm_password_input is absent, the four views before it are found and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
