/*
 * Holds the close button, list and title of an episode panel whose root must be a ShadowLayout.
 * bind finds four children by id, and stops at the first missing one with an exception naming it.
 * One of those children, lyt_episode, is required but not stored. The root cast runs after all
 * four lookups.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EpisodeItemBinding implements ViewBinding {

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView txtTitle;

  private final View rootView;

  @Override public View getRoot() { return rootView; }

  public EpisodeItemBinding(View rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView list, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.list = list;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static EpisodeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing; btn_close is checked
      // first.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // lyt_episode must exist for bind to succeed, but the constructor never receives it.
      id = R.id.lyt_episode;
      LinearLayout lytEpisode = ViewBindings.findChildViewById(rootView, id);
      if (lytEpisode == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root view has to be a ShadowLayout.
      ShadowLayout rootShadowLayout = (ShadowLayout) rootView;
      // A root of another type makes the cast above throw ClassCastException instead of returning
      // a binding.
      return new EpisodeItemBinding(rootView, btnClose, list, txtTitle);
    }
    // id still holds the lookup that broke out of the block, so the message names that child's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
