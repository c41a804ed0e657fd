/*
 * Binds the cinema room layout: bind finds nineteen required views by id, in a fixed order, and
 * builds the binding only when all are present. Otherwise it throws, naming the first absent id.
 * The back-to-top button is the one view not found in bind; getBtnBackTop looks it up on each call
 * instead.
 */
package com.solrovan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.bk.BKFrameLayout;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.player.VodVideoView;

/**
 * View binding of activity_cinema (the cinema room): the views CinemaActivity reads, found by id.
 */
public final class ActivityCinemaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the CoordinatorLayout root of the layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnFavorite;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final BKTextView btnSource;

  @NonNull
  public final TextView btnViewers;

  @NonNull
  public final ShapeableImageView imgCover;

  /**
   * This is the view with id txt_input_hit; several field names below differ from their ids, as
   * the lookups in bind show.
   */
  @NonNull
  public final BKTextView inputBar;

  @NonNull
  public final RecyclerView listComment;

  @NonNull
  public final RecyclerView listViewer;

  @NonNull
  public final LinearLayout lytComment;

  @NonNull
  public final LinearLayout lytFail;

  @NonNull
  public final BKFrameLayout lytFavor;

  @NonNull
  public final LinearLayout lytViewer;

  @NonNull
  public final BKLinearLayout lytVod;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtActors;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewerCount;

  /**
   * This is the view with id player.
   */
  @NonNull
  public final VodVideoView videoView;

  @NonNull
  public final TextView viewLink;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityCinemaBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btnFavorite, @NonNull TextView btnShare, @NonNull BKTextView btnSource, @NonNull TextView btnViewers, @NonNull ShapeableImageView imgCover, @NonNull BKTextView inputBar, @NonNull RecyclerView listComment, @NonNull RecyclerView listViewer, @NonNull LinearLayout lytComment, @NonNull LinearLayout lytFail, @NonNull BKFrameLayout lytFavor, @NonNull LinearLayout lytViewer, @NonNull BKLinearLayout lytVod, @NonNull NestedScrollView scroll, @NonNull Toolbar toolbar, @NonNull TextView txtActors, @NonNull TextView txtTitle, @NonNull TextView txtViewerCount, @NonNull VodVideoView videoView, @NonNull TextView viewLink) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnShare = btnShare;
    this.btnSource = btnSource;
    this.btnViewers = btnViewers;
    this.imgCover = imgCover;
    this.inputBar = inputBar;
    this.listComment = listComment;
    this.listViewer = listViewer;
    this.lytComment = lytComment;
    this.lytFail = lytFail;
    this.lytFavor = lytFavor;
    this.lytViewer = lytViewer;
    this.lytVod = lytVod;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.txtActors = txtActors;
    this.txtTitle = txtTitle;
    this.txtViewerCount = txtViewerCount;
    this.videoView = videoView;
    this.viewLink = viewLink;
  }

  /** The back-to-top button (btn_top), shown once the page is scrolled down. */
  @NonNull
  public BKFrameLayout getBtnBackTop() {
    // This lookup is not part of bind, so a layout without btn_top still binds, and this call then
    // returns null.
    return rootView.findViewById(R.id.btn_top);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCinemaBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so after a break it names the view that failed.
    int id;
    missingId: {
      id = R.id.btn_favorite;
      TextView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_source;
      BKTextView btnSource = ViewBindings.findChildViewById(rootView, id);
      if (btnSource == null) {
        break missingId;
      }

      id = R.id.btn_viewers;
      TextView btnViewers = ViewBindings.findChildViewById(rootView, id);
      if (btnViewers == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // The field inputBar comes from txt_input_hit.
      id = R.id.txt_input_hit;
      BKTextView inputBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      id = R.id.list_comment;
      RecyclerView listComment = ViewBindings.findChildViewById(rootView, id);
      if (listComment == null) {
        break missingId;
      }

      id = R.id.list_viewer;
      RecyclerView listViewer = ViewBindings.findChildViewById(rootView, id);
      if (listViewer == null) {
        break missingId;
      }

      id = R.id.lyt_comment;
      LinearLayout lytComment = ViewBindings.findChildViewById(rootView, id);
      if (lytComment == null) {
        break missingId;
      }

      id = R.id.lyt_fail;
      LinearLayout lytFail = ViewBindings.findChildViewById(rootView, id);
      if (lytFail == null) {
        break missingId;
      }

      id = R.id.lyt_favor;
      BKFrameLayout lytFavor = ViewBindings.findChildViewById(rootView, id);
      if (lytFavor == null) {
        break missingId;
      }

      id = R.id.lyt_viewer;
      LinearLayout lytViewer = ViewBindings.findChildViewById(rootView, id);
      if (lytViewer == null) {
        break missingId;
      }

      id = R.id.lyt_vod;
      BKLinearLayout lytVod = ViewBindings.findChildViewById(rootView, id);
      if (lytVod == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // txt_actor feeds txtActors.
      id = R.id.txt_actor;
      TextView txtActors = ViewBindings.findChildViewById(rootView, id);
      if (txtActors == null) {
        break missingId;
      }

      // txt_vod_title feeds txtTitle.
      id = R.id.txt_vod_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // txt_total feeds txtViewerCount.
      id = R.id.txt_total;
      TextView txtViewerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewerCount == null) {
        break missingId;
      }

      // The player id feeds videoView.
      id = R.id.player;
      VodVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_link;
      TextView viewLink = ViewBindings.findChildViewById(rootView, id);
      if (viewLink == null) {
        break missingId;
      }

      // The root passed in must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityCinemaBinding((CoordinatorLayout) rootView, btnFavorite, btnShare, btnSource, btnViewers, imgCover, inputBar, listComment, listViewer, lytComment, lytFail, lytFavor, lytViewer, lytVod, scroll, toolbar, txtActors, txtTitle, txtViewerCount, videoView, viewLink);
    }
    // Reached only through a break, so id here is always the first missing one. Example: if
    // btn_share is absent, btn_favorite was found and the message names btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
