/*
 * Binds the views of a video detail layout whose root must be a CoordinatorLayout. bind looks up
 * 28 required children by id in a fixed order and throws on the first one that is missing. It
 * passes 24 of them to the constructor, which stores them once in public final fields for the
 * screen code. The other 4 (img_favor, lyt_action, lyt_video and txt_input_hit) must exist for
 * binding to succeed but are not kept. getBarrageToggle is the one accessor that searches the tree
 * again on every call instead of reading a stored field.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.c.ui.state.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.player.VodVideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VodDetailBinding implements ViewBinding {

  /**
   * Every public field below is set exactly once, in the constructor, from the matching lookup in
   * bind; btnComment, for example, comes from R.id.btn_comment.
   */
  public final ImageView btnComment;

  public final TextView btnReload;

  /**
   * Several fields use the BK view classes, so the layout must declare those types or subclasses
   * at these ids, or the casts in bind throw ClassCastException.
   */
  public final BKTextView btnSource;

  public final BKFrameLayout btnTop;

  public final BKTextView btnVod;

  public final ShapeableImageView imgCover;

  public final RecyclerView listComment;

  public final RecyclerView listViewer;

  public final LinearLayout lytComment;

  public final LinearLayout lytFail;

  public final BKFrameLayout lytFavor;

  public final StateLayout lytState;

  public final LinearLayout lytViewer;

  public final BKLinearLayout lytVod;

  /**
   * Typed as the app's VodVideoView, so the view under R.id.player must be that class or a
   * subclass of it.
   */
  public final VodVideoView player;

  public final SmartRefreshLayout refresh;

  public final NestedScrollView scroll;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  public final TextView txtActor;

  public final TextView txtRefresh;

  public final TextView txtStatusLive;

  public final TextView txtTotal;

  public final TextView txtVodTitle;

  /**
   * Set from the same view that bind later casts to CoordinatorLayout, so the root has already
   * passed that cast whenever bind returns a binding.
   */
  private final View rootView;

  /**
   * Returns the layout root; unlike getBarrageToggle it does no lookup.
   */
  @Override public View getRoot() { return rootView; }

  /** The danmaku on/off button; selected while danmaku show. */
  public View getBarrageToggle() { return rootView.findViewById(R.id.btn_barrage); }

  /**
   * Only stores references and checks nothing; bind is the path that verifies each view exists
   * before calling this.
   */
  public VodDetailBinding(View rootView, @NonNull ImageView btnComment, @NonNull TextView btnReload,
      @NonNull BKTextView btnSource, @NonNull BKFrameLayout btnTop, @NonNull BKTextView btnVod,
      @NonNull ShapeableImageView imgCover, @NonNull RecyclerView listComment,
      @NonNull RecyclerView listViewer, @NonNull LinearLayout lytComment,
      @NonNull LinearLayout lytFail, @NonNull BKFrameLayout lytFavor,
      @NonNull StateLayout lytState, @NonNull LinearLayout lytViewer,
      @NonNull BKLinearLayout lytVod, @NonNull VodVideoView player,
      @NonNull SmartRefreshLayout refresh, @NonNull NestedScrollView scroll,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView txtActor,
      @NonNull TextView txtRefresh, @NonNull TextView txtStatusLive, @NonNull TextView txtTotal,
      @NonNull TextView txtVodTitle) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnReload = btnReload;
    this.btnSource = btnSource;
    this.btnTop = btnTop;
    this.btnVod = btnVod;
    this.imgCover = imgCover;
    this.listComment = listComment;
    this.listViewer = listViewer;
    this.lytComment = lytComment;
    this.lytFail = lytFail;
    this.lytFavor = lytFavor;
    this.lytState = lytState;
    this.lytViewer = lytViewer;
    this.lytVod = lytVod;
    this.player = player;
    this.refresh = refresh;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtActor = txtActor;
    this.txtRefresh = txtRefresh;
    this.txtStatusLive = txtStatusLive;
    this.txtTotal = txtTotal;
    this.txtVodTitle = txtVodTitle;
  }

  @NonNull
  public static VodDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break and can name
    // the missing view in the exception.
    int id;
    // A break from any null check below jumps past the return to the throw, so the checks report
    // only the first missing id in lookup order.
    missingId: {
      id = R.id.btn_comment;
      ImageView btnComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      TextView btnReload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.btn_source;
      BKTextView btnSource = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSource == null) {
        break missingId;
      }

      id = R.id.btn_top;
      BKFrameLayout btnTop = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.btn_vod;
      BKTextView btnVod = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnVod == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ShapeableImageView imgCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // Required like the stored views: if it is missing, bind fails here even though the binding
      // keeps no reference to it.
      id = R.id.img_favor;
      ImageView imgFavor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFavor == null) {
        break missingId;
      }

      id = R.id.list_comment;
      RecyclerView listComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listComment == null) {
        break missingId;
      }

      id = R.id.list_viewer;
      RecyclerView listViewer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listViewer == null) {
        break missingId;
      }

      // Checked for presence only; it is not passed to the constructor.
      id = R.id.lyt_action;
      LinearLayout lytAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytAction == null) {
        break missingId;
      }

      id = R.id.lyt_comment;
      LinearLayout lytComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytComment == null) {
        break missingId;
      }

      id = R.id.lyt_fail;
      LinearLayout lytFail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytFail == null) {
        break missingId;
      }

      id = R.id.lyt_favor;
      BKFrameLayout lytFavor = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytFavor == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      // Checked for presence only and not stored, although the player view found later is kept in
      // a field.
      id = R.id.lyt_video;
      FrameLayout lytVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytVideo == null) {
        break missingId;
      }

      id = R.id.lyt_viewer;
      LinearLayout lytViewer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytViewer == null) {
        break missingId;
      }

      id = R.id.lyt_vod;
      BKLinearLayout lytVod = (BKLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytVod == null) {
        break missingId;
      }

      // The cast to VodVideoView is where a layout using a plain video view at this id would fail.
      id = R.id.player;
      VodVideoView player = (VodVideoView) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_actor;
      TextView txtActor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtActor == null) {
        break missingId;
      }

      // Another view that must exist but has no field; a missing one stops binding before the last
      // four text views are looked up.
      id = R.id.txt_input_hit;
      BKTextView txtInputHit = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInputHit == null) {
        break missingId;
      }

      id = R.id.txt_refresh;
      TextView txtRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRefresh == null) {
        break missingId;
      }

      id = R.id.txt_status_live;
      TextView txtStatusLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatusLive == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txt_vod_title;
      TextView txtVodTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVodTitle == null) {
        break missingId;
      }

      // Also requires the root itself to be a CoordinatorLayout; a different root type throws
      // ClassCastException here, after all the child lookups have already succeeded.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
      // Arguments must follow the constructor's parameter order exactly; many neighbours share a
      // type, such as the TextViews from txtActor to txtVodTitle, so a swap would still compile
      // but put views in the wrong fields.
      return new VodDetailBinding(rootView, btnComment, btnReload, btnSource,
          btnTop, btnVod, imgCover, listComment, listViewer, lytComment, lytFail, lytFavor,
          lytState, lytViewer, lytVod, player, refresh, scroll, toolbar, toolbarTitle, txtActor,
          txtRefresh, txtStatusLive, txtTotal, txtVodTitle);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing player view ends the
    // message with id/player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
