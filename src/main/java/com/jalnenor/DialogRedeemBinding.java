/*
 * Gives typed access to a dialog layout holding a close ImageView, a code EditText and a BKButton
 * under a LinearLayout root. inflate() inflates detached, attaches the root only when asked, then
 * calls bind(). bind() checks the three IDs in order and stops at the first absent one.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkanD1777250902.t160154.R;

/** View binding for R.layout.dialog_tv_code; bind() fails naming the first missing ID. */
public final class DialogRedeemBinding implements ViewBinding {

  private final android.widget.LinearLayout rootView;

  public final android.widget.ImageView btnClose;
  public final android.widget.EditText inputCode;
  public final com.b.bk.BKButton btnRedeem;

  private DialogRedeemBinding(android.widget.LinearLayout rootView, android.widget.ImageView btnClose, android.widget.EditText inputCode, com.b.bk.BKButton btnRedeem) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.inputCode = inputCode;
    this.btnRedeem = btnRedeem;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static DialogRedeemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tv_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btn_close, input_code, btn_redeem. A view of the wrong class under a found ID
   * fails at the assignment with ClassCastException, not with the message below.
   */
  public static DialogRedeemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      android.widget.ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.input_code;
      android.widget.EditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }
      id = R.id.btn_redeem;
      com.b.bk.BKButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }
      // Reached only when all three lookups succeeded. The root itself must be a LinearLayout,
      // because this cast is the first check on its type.
      return new DialogRedeemBinding((android.widget.LinearLayout) rootView, btnClose, inputCode, btnRedeem);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the message; the
    // NullPointerException is what callers see for a layout missing a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
