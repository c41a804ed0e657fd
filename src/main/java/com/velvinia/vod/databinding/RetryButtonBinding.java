/*
 * View binding for a layout whose root is a FrameLayout holding a single AppCompatButton found by
 * R.id.btn_retry. bind throws a NullPointerException naming that id when the button is absent.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RetryButtonBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton retryButton;

  /** The retry button under the name the search screen uses. */
  public AppCompatButton getEmptyButton() {
    // Returns the same instance as retryButton, so both names act on one button.
    return retryButton;
  }

  private final View rootView;

  @Override public View getRoot() { return rootView; }

  public RetryButtonBinding(View rootView, @NonNull AppCompatButton retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @NonNull
  public static RetryButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_retry;
      AppCompatButton retryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;
      return new RetryButtonBinding(rootView, retryButton);
    }
    // Reached only when the btn_retry lookup returns null; the resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
