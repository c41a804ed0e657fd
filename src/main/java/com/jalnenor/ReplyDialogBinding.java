/*
 * Binds the reply dialog's content field, character count and submit button under a LinearLayout
 * root. bind() is the only entry point, so the caller inflates the layout itself and passes in its
 * root.
 */
package com.jalnenor;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;

/** View binding for R.layout.dialog_reply; bind() fails naming the first missing ID. */
public final class ReplyDialogBinding implements ViewBinding {

  private final android.widget.LinearLayout rootView;

  public final android.widget.EditText txtContent;
  public final android.widget.TextView txtCount;
  public final com.b.bk.BKTextView btnSubmit;

  private ReplyDialogBinding(android.widget.LinearLayout rootView, android.widget.EditText txtContent, android.widget.TextView txtCount, com.b.bk.BKTextView btnSubmit) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtCount = txtCount;
    this.btnSubmit = btnSubmit;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ReplyDialogBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and the first null leaves the block with id set to that view's
    // ID. For example, a missing txt_count skips btn_submit and is the ID reported.
    missingId: {
      id = R.id.txt_content;
      android.widget.EditText txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }
      id = R.id.txt_count;
      android.widget.TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }
      id = R.id.btn_submit;
      com.b.bk.BKTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the passed root isn't a LinearLayout.
      return new ReplyDialogBinding((android.widget.LinearLayout) rootView, txtContent, txtCount, btnSubmit);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
