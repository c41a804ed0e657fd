/*
 * Holds typed references to the redeem-code screen's views, found by ID under a LinearLayout root.
 * inflate() always inflates the layout detached and attaches it by hand when asked. It then hands
 * the tree to bind(), which looks up each required view in a fixed order. bind() either builds the
 * binding or throws for the first ID it can't find. Callers keep the returned object and reach the
 * views through its final fields.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.user.R;

/** View binding for R.layout.activity_redeem_code; bind() fails naming the first missing ID. */
public final class RedeemCodeBinding implements ViewBinding {

  private final android.widget.LinearLayout rootView;

  public final com.b.widget.CenteredTitleBar toolbar;
  public final android.widget.TextView tipText;
  public final android.widget.EditText codeInput;
  public final android.widget.TextView submitButton;
  public final android.widget.FrameLayout rulesRow;

  private RedeemCodeBinding(android.widget.LinearLayout rootView, com.b.widget.CenteredTitleBar toolbar, android.widget.TextView tipText, android.widget.EditText codeInput, android.widget.TextView submitButton, android.widget.FrameLayout rulesRow) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tipText = tipText;
    this.codeInput = codeInput;
    this.submitButton = submitButton;
    this.rulesRow = rulesRow;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static RedeemCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the layout's own root rather than the parent, which bind() then
    // casts to LinearLayout. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_redeem_code, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RedeemCodeBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, so the
    // code after it names exactly that view. For example, if tip_text is absent, the toolbar check
    // passes and the message names tip_text.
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
      id = R.id.submit_button;
      android.widget.TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.rules_row;
      android.widget.FrameLayout rulesRow = ViewBindings.findChildViewById(rootView, id);
      if (rulesRow == null) {
        break missingId;
      }
      return new RedeemCodeBinding((android.widget.LinearLayout) rootView, toolbar, tipText, codeInput, submitButton, rulesRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
