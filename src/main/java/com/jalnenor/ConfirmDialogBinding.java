package com.jalnenor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import com.core.lib.separatededittext.SeparatedEditText;
import com.solrenix.film.sb.R;
import com.viewbind.ViewBindingRoot;
import com.viewfind.ChildViewFinder;

/**
 * Holds the confirm button, the title bar and the separated input; the description and title views
 * must also be present.
 */
public final class ConfirmDialogBinding implements ViewBindingRoot {
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final SeparatedEditText inputEdit;

  public ConfirmDialogBinding(@NonNull TextView confirmText,
      @NonNull CenteredTitleBar toolbar, @NonNull SeparatedEditText inputEdit) {
    this.confirmText = confirmText;
    this.toolbar = toolbar;
    this.inputEdit = inputEdit;
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the id of the first missing view ends up in the exception
    // message.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ChildViewFinder.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = ChildViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      // The description view is checked for presence only and is not stored.
      TextView txtDesc = ChildViewFinder.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_input;
      SeparatedEditText txtInput = ChildViewFinder.findChildViewById(rootView, id);
      if (txtInput == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ChildViewFinder.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // the root view must be a LinearLayout
      LinearLayout root = (LinearLayout) rootView;
      return new ConfirmDialogBinding(btnConfirm, toolbar, txtInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Binding never returns with a missing view; it fails here instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
