/*
 * Binds a speed popup: a LinearLayout root, also exposed as rootLayout, holding one RecyclerView.
 * bind() finds the RecyclerView by id or throws naming it.
 */
package com.solrovan;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;

/**
 * View binding of pop_vod_speed.xml
 */
public final class PopVodSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rootLayout is the root itself, so it and rootView are one object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private PopVodSpeedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVodSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root carries root_layout itself.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // This is the only lookup, so the exception can only ever name recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast again for the private field; a non-LinearLayout root fails with a
      // ClassCastException.
      return new PopVodSpeedBinding((LinearLayout) rootView, rootLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
