/*
 * Gives typed access to a dialog layout with a LinearLayout root and three TextViews. inflate()
 * inflates the layout without attaching it, adds the root to parent itself when asked, and then
 * passes the root to bind(). bind() looks up the three IDs in a fixed order and either builds the
 * binding or throws naming the ID it could not find.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkanD1777250902.t160154.R;

/** View binding for R.layout.dialog_invite; bind() fails naming the first missing ID. */
public final class DialogInviteBinding implements ViewBinding {

  /**
   * bind() casts the given root to LinearLayout, so a layout whose root is another view type fails
   * with ClassCastException rather than the missing-ID exception.
   */
  private final android.widget.LinearLayout rootView;

  public final android.widget.TextView txtInviteRule;
  public final android.widget.TextView btnCancel;
  public final android.widget.TextView btnConfirm;

  private DialogInviteBinding(android.widget.LinearLayout rootView, android.widget.TextView txtInviteRule, android.widget.TextView btnCancel, android.widget.TextView btnConfirm) {
    this.rootView = rootView;
    this.txtInviteRule = txtInviteRule;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static DialogInviteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards, so
    // parent must then be non-null. When it is false, parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInviteBinding bind(View rootView) {
    // id always holds the last ID looked up, so a break out of the labelled block reports exactly
    // the view that was absent; with both txt_invite_rule and btn_cancel missing, only
    // txt_invite_rule is named.
    int id;
    missingId: {
      id = R.id.txt_invite_rule;
      android.widget.TextView txtInviteRule = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteRule == null) {
        break missingId;
      }
      id = R.id.btn_cancel;
      android.widget.TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_confirm;
      android.widget.TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      return new DialogInviteBinding((android.widget.LinearLayout) rootView, txtInviteRule, btnCancel, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
