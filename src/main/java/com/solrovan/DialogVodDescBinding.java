/*
 * Gives typed access to a dialog layout rooted in a LinearLayout that holds a close button and a
 * description TextView. bind() looks up each child by id and either returns the binding or throws
 * an exception naming the first missing id.
 */
package com.solrovan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;

/**
 * View binding of dialog_vod_desc.xml
 */
public final class DialogVodDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descText;

  /**
   * The constructor is private, so bind() is the only way to get an instance, and only after both
   * children were found.
   */
  private DialogVodDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView descText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVodDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close_button is checked before desc_text, so when both are missing the message names
      // close_button.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      return new DialogVodDescBinding((LinearLayout) rootView, closeButton, descText);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name, as in "<package>:id/desc_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
