/*
 * Gives typed access to a dialog layout rooted in a LinearLayout that holds a close button and a
 * RecyclerView. bind() checks each required child in turn, then either builds the binding or
 * throws an exception that names the first id it could not find.
 */
package com.solrovan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;

/**
 * View binding of dialog_vod_bitrate.xml
 */
public final class DialogVodBitrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so an instance comes only from bind(), after every required view
   * has been found.
   */
  private DialogVodBitrateBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVodBitrateBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the exception names exactly
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogVodBitrateBinding((LinearLayout) rootView, closeButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
