/*
 * Binds a card number input layout. bind finds seven views under the root by id and keeps four of
 * them in final fields: the clear button, confirm text, card number field and tip text. The other
 * three only have to exist. The root must be a LinearLayout, and getRoot hands back the same root
 * given to the constructor.
 */
package com.jalnenor;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardNumInputBinding implements ViewBinding {
  @NonNull
  public final BKTextView clearButton;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final EditText cardNumEdit;

  @NonNull
  public final TextView tipText;

  private final View rootView;

  @Override public View getRoot() { return rootView; }

  /**
   * The constructor stores the views as given, without checks; bind calls it only after every
   * lookup has returned non-null.
   */
  public CardNumInputBinding(View rootView, @NonNull BKTextView clearButton,
      @NonNull TextView confirmText, @NonNull EditText cardNumEdit, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.confirmText = confirmText;
    this.cardNumEdit = cardNumEdit;
    this.tipText = tipText;
  }

  @NonNull
  public static CardNumInputBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's child subtrees, so an id that sits on the
    // root itself is not found. A null from any of the seven lookups breaks out with id still
    // holding that lookup's id.
    missingId: {
      id = R.id.btn_clear;
      BKTextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ed_cardNum;
      EditText edCardNum = ViewBindings.findChildViewById(rootView, id);
      if (edCardNum == null) {
        break missingId;
      }

      // The card number container is looked up only to require it; the binding keeps no reference
      // to it.
      id = R.id.lyt_cardNum;
      LinearLayout lytCardNum = ViewBindings.findChildViewById(rootView, id);
      if (lytCardNum == null) {
        break missingId;
      }

      id = R.id.txt_cardNum;
      TextView txtCardNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNum == null) {
        break missingId;
      }

      id = R.id.txt_help;
      TextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // the root view must be a LinearLayout
      LinearLayout root = (LinearLayout) rootView;
      return new CardNumInputBinding(rootView, btnClear, btnConfirm, edCardNum,
          txtTip);
    }
    // Example: if txt_help is absent, id holds R.id.txt_help here and the message ends with that
    // view's resource name; txt_tip is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
