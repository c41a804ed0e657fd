/*
 * Holds a title bar and three FrameLayout rows under a LinearLayout root. Callers either inflate
 * through inflate(), which inflates detached and adds the root to parent only when attachToParent
 * is true, or pass an existing root to bind(). bind() returns a binding only when toolbar,
 * mod_pwd_row, phone_row and email_row are all found.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.user.R;

/** View binding for R.layout.activity_user_pwd; bind() fails naming the first missing ID. */
public final class ModUserPwdBinding implements ViewBinding {

  /**
   * Typed as LinearLayout because bind() casts the root; any other root type throws
   * ClassCastException.
   */
  private final android.widget.LinearLayout rootView;

  public final com.b.widget.CenteredTitleBar toolbar;
  public final android.widget.FrameLayout modPwdRow;
  public final android.widget.FrameLayout phoneRow;
  public final android.widget.FrameLayout emailRow;

  private ModUserPwdBinding(android.widget.LinearLayout rootView, com.b.widget.CenteredTitleBar toolbar, android.widget.FrameLayout modPwdRow, android.widget.FrameLayout phoneRow, android.widget.FrameLayout emailRow) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.modPwdRow = modPwdRow;
    this.phoneRow = phoneRow;
    this.emailRow = emailRow;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ModUserPwdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must also be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_user_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModUserPwdBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw below; the block ends in a return,
    // so the throw runs only after a break.
    missingId: {
      id = R.id.toolbar;
      com.b.widget.CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.mod_pwd_row;
      android.widget.FrameLayout modPwdRow = ViewBindings.findChildViewById(rootView, id);
      if (modPwdRow == null) {
        break missingId;
      }
      id = R.id.phone_row;
      android.widget.FrameLayout phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }
      // Looked up last, so email_row is reported only when the other three IDs were all found.
      id = R.id.email_row;
      android.widget.FrameLayout emailRow = ViewBindings.findChildViewById(rootView, id);
      if (emailRow == null) {
        break missingId;
      }
      return new ModUserPwdBinding((android.widget.LinearLayout) rootView, toolbar, modPwdRow, phoneRow, emailRow);
    }
    // Turns the int ID into its resource name, e.g. a package:id/phone_row form, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
