/*
 * Holds typed references to the bind-phone screen's toolbar, its zone, phone and code inputs, and
 * its three buttons, all found under one LinearLayout root. The zone field is an
 * AutoCompleteTextView, so it can offer suggestions while the user types. inflate builds the
 * layout, attaches it if asked, and hands the root to bind. bind looks up each view by ID in a
 * fixed order and builds the holder only when all seven are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.valdatia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.user.R;

/** View binding for R.layout.activity_bind_phone; bind() fails naming the first missing ID. */
public final class ActivityBindPhoneBinding implements ViewBinding {

  private final android.widget.LinearLayout rootView;

  public final com.b.widget.CenteredTitleBar toolbar;
  public final android.widget.AutoCompleteTextView zoneInput;
  public final android.widget.EditText phoneInput;
  public final android.widget.EditText codeInput;
  public final android.widget.TextView sendCodeButton;
  public final android.widget.TextView submitButton;
  public final android.widget.TextView secondaryButton;

  private ActivityBindPhoneBinding(android.widget.LinearLayout rootView, com.b.widget.CenteredTitleBar toolbar, android.widget.AutoCompleteTextView zoneInput, android.widget.EditText phoneInput, android.widget.EditText codeInput, android.widget.TextView sendCodeButton, android.widget.TextView submitButton, android.widget.TextView secondaryButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.zoneInput = zoneInput;
    this.phoneInput = phoneInput;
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

  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false so that inflate returns the layout's own
    // root, which bind needs; attaching is then done by hand. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBindPhoneBinding bind(View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.toolbar;
      com.b.widget.CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.zone_input;
      // The lookup's result is typed by the variable. If the view found under zone_input is not an
      // AutoCompleteTextView, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      android.widget.AutoCompleteTextView zoneInput = ViewBindings.findChildViewById(rootView, id);
      if (zoneInput == null) {
        break missingId;
      }
      id = R.id.phone_input;
      android.widget.EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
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
      return new ActivityBindPhoneBinding((android.widget.LinearLayout) rootView, toolbar, zoneInput, phoneInput, codeInput, sendCodeButton, submitButton, secondaryButton);
    }
    // The message names the resource in the form package:id/name. For example, when phone_input is
    // absent, the lookups stop there and phone_input is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
