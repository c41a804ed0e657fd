/*
 * Holds three child views of a layout whose root must be a LinearLayout, looked up once by bind().
 * The constructor is private, so bind is the only way to get an instance, and getRoot returns the
 * root typed as LinearLayout.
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

/**
 * Views of activity_security_setting: the title bar, the six-digit code input and the confirm text.
 */
public final class ActivitySecuritySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final SeparatedEditText inputEdit;

  @NonNull
  public final TextView confirmText;

  private ActivitySecuritySettingBinding(@NonNull LinearLayout rootView, @NonNull CenteredTitleBar toolbar,
      @NonNull SeparatedEditText inputEdit, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.inputEdit = inputEdit;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecuritySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break leaves the block with id naming the
    // view that was not found, and because the checks run in order, only the first missing view is
    // reported.
    missingId: {
      id = R.id.toolbar;
      CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.input_edit;
      SeparatedEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast then throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivitySecuritySettingBinding((LinearLayout) rootView, toolbar, inputEdit, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
