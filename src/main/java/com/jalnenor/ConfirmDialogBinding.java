/*
 * Binds a confirm dialog layout. bind requires five views under a LinearLayout root: a confirm
 * text, a CenteredTitleBar, a description text, a SeparatedEditText and a title text. It keeps
 * three of them. The first missing id is reported by name in a NullPointerException, and a root of
 * another type makes the cast throw ClassCastException instead.
 */
package com.jalnenor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import com.c.lib.separatededittext.SeparatedEditText;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final SeparatedEditText inputEdit;

  private final View rootView;

  @Override public View getRoot() { return rootView; }

  public ConfirmDialogBinding(View rootView, @NonNull TextView confirmText,
      @NonNull CenteredTitleBar toolbar, @NonNull SeparatedEditText inputEdit) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.toolbar = toolbar;
    this.inputEdit = inputEdit;
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The description and title texts must exist for bind to succeed, but only confirmText,
      // toolbar and inputEdit reach the holder.
      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_input;
      SeparatedEditText txtInput = ViewBindings.findChildViewById(rootView, id);
      if (txtInput == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // the root view must be a LinearLayout
      LinearLayout root = (LinearLayout) rootView;
      // Arguments follow the constructor's order, so the btn_confirm view becomes confirmText and
      // txt_input becomes inputEdit.
      return new ConfirmDialogBinding(rootView, btnConfirm, toolbar, txtInput);
    }
    // id still holds the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
