/*
 * Gives typed access to a LinearLayout-rooted screen with a title bar, a CamelTextView, a
 * SeparatedEditText and three TextViews. bind() looks up all six IDs by ID in a fixed order, and
 * either builds the binding or throws a NullPointerException naming the first ID not found. No
 * inflate() is provided, so callers pass an already-inflated root.
 */
package com.jalnenor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import com.c.lib.separatededittext.SeparatedEditText;
import com.c.ui.tv.CamelTextView;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of activity_security_phone: title bar, nickname row, phone input, send-code, submit and
 * customer-service buttons.
 */
public final class PhoneBinding implements ViewBinding {
  /**
   * Exposed through getRoot() as a LinearLayout; bind() casts the given root to this type after
   * all lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final CamelTextView nicknameView;

  @NonNull
  public final SeparatedEditText phoneEdit;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView serviceButton;

  /**
   * Private, so bind() is the only way in, and every field is assigned only after its lookup
   * succeeded.
   */
  private PhoneBinding(@NonNull LinearLayout rootView, @NonNull CenteredTitleBar toolbar,
      @NonNull CamelTextView nicknameView, @NonNull SeparatedEditText phoneEdit,
      @NonNull TextView sendCodeButton, @NonNull TextView submitButton, @NonNull TextView serviceButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nicknameView = nicknameView;
    this.phoneEdit = phoneEdit;
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
    this.serviceButton = serviceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the failure path can report which view was absent.
    int id;
    missingId: {
      // Order of checks: toolbar, nickname_view, phone_edit, send_code_button, submit_button,
      // service_button. With phone_edit and submit_button both missing, only phone_edit is named.
      id = R.id.toolbar;
      CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.nickname_view;
      CamelTextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      // A view found under phone_edit that is not a SeparatedEditText throws ClassCastException
      // here, not the missing-ID exception.
      SeparatedEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.send_code_button;
      TextView sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.service_button;
      TextView serviceButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a LinearLayout fails on
      // this cast with ClassCastException.
      return new PhoneBinding((LinearLayout) rootView, toolbar, nicknameView, phoneEdit,
          sendCodeButton, submitButton, serviceButton);
    }
    // Resolves the failed int ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
