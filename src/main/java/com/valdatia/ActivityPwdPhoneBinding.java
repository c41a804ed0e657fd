/*
 * Holds typed references to the phone password-reset screen's toolbar, its tip text, its code and
 * new and confirm password inputs, and its send-code, submit and secondary buttons, all found
 * under one LinearLayout root. inflate builds the layout, attaches it if asked, and hands the root
 * to bind. bind looks up each view by ID in a fixed order and builds the holder only when all
 * eight are found. Otherwise it throws a NullPointerException naming the first missing ID, so a
 * layout that lacks a view fails as soon as it is bound.
 */
package com.valdatia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.user.R;

/** View binding for R.layout.activity_pwd_phone; bind() fails naming the first missing ID. */
public final class ActivityPwdPhoneBinding implements ViewBinding {

  private final android.widget.LinearLayout rootView;

  public final com.b.widget.CenteredTitleBar toolbar;
  public final android.widget.TextView tipText;
  public final android.widget.EditText codeInput;
  public final android.widget.TextView sendCodeButton;
  public final android.widget.EditText newPasswordInput;
  public final android.widget.EditText confirmPasswordInput;
  public final android.widget.TextView submitButton;
  public final android.widget.TextView secondaryButton;

  private ActivityPwdPhoneBinding(android.widget.LinearLayout rootView, com.b.widget.CenteredTitleBar toolbar, android.widget.TextView tipText, android.widget.EditText codeInput, android.widget.TextView sendCodeButton, android.widget.EditText newPasswordInput, android.widget.EditText confirmPasswordInput, android.widget.TextView submitButton, android.widget.TextView secondaryButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tipText = tipText;
    this.codeInput = codeInput;
    this.sendCodeButton = sendCodeButton;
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

  public static ActivityPwdPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false so that inflate returns the layout's own
    // root, which bind needs; attaching is then done by hand. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pwd_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPwdPhoneBinding bind(View rootView) {
    // id is assigned just before each lookup, so when a lookup returns null and breaks out, id
    // still holds the ID that failed.
    int id;
    // Lookups run in field order. For example, if send_code_button is absent, the first three
    // views are found, id becomes send_code_button, and the last four lookups are skipped.
    missingId: {
      id = R.id.toolbar;
      com.b.widget.CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tip_text;
      android.widget.TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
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
      return new ActivityPwdPhoneBinding((android.widget.LinearLayout) rootView, toolbar, tipText, codeInput, sendCodeButton, newPasswordInput, confirmPasswordInput, submitButton, secondaryButton);
    }
    // getResourceName gives package:id/name text. In the example above, the message ends in
    // id/send_code_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
