/*
 * Binds a password input layout whose root must be a BKLinearLayout. bind checks four views by id
 * in this order: description, forget link, separated input and title. It keeps only the forget
 * link and the input. A missing view stops the lookups and throws a NullPointerException naming
 * its resource.
 */
package com.jalnenor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKLinearLayout;
import com.c.lib.separatededittext.SeparatedEditText;
import com.c.ui.tv.CamelTextView;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordInputBinding implements ViewBinding {
  @NonNull
  public final CamelTextView forgetView;

  @NonNull
  public final SeparatedEditText inputText;

  private final View rootView;

  @Override public View getRoot() { return rootView; }

  /**
   * The constructor stores the two views and the root as given; bind supplies them only after all
   * four lookups succeed.
   */
  public PasswordInputBinding(View rootView, @NonNull CamelTextView forgetView,
      @NonNull SeparatedEditText inputText) {
    this.rootView = rootView;
    this.forgetView = forgetView;
    this.inputText = inputText;
  }

  @NonNull
  public static PasswordInputBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the absent view. Example:
    // with txt_input absent, the error names txt_input and txt_title is never searched.
    missingId: {
      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_forget;
      CamelTextView forgetView = ViewBindings.findChildViewById(rootView, id);
      if (forgetView == null) {
        break missingId;
      }

      id = R.id.txt_input;
      SeparatedEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // the root view must be a BKLinearLayout
      BKLinearLayout root = (BKLinearLayout) rootView;
      return new PasswordInputBinding(rootView, forgetView, inputText);
    }
    // The resource name comes from the root's Resources, so the root must belong to a context that
    // knows the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
