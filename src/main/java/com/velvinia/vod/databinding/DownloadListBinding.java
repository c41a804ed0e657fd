/*
 * Holds direct references to the views of a download list screen and builds them from a view tree
 * that has already been inflated. bind looks up each required child by id in a fixed order. It
 * stops at the first child that is absent and turns that child's id into a NullPointerException
 * naming the resource. When every lookup succeeds, it casts the root to FrameLayout and passes the
 * views to the constructor. getRoot then returns the same tree that was given to bind.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DownloadListBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckBox checkAll;

  @NonNull
  public final BKTextView btnDelete;

  @NonNull
  public final BKTextView btnStart;

  @NonNull
  public final BKTextView btnStop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout lytOp;

  @NonNull
  public final StateLayout lytState;

  @NonNull
  public final LinearLayout lytTask;

  /**
   * The view passed to bind; every other field is a view that findChildViewById found beneath it.
   */
  private final View rootView;

  @Override public View getRoot() { return rootView; }

  /**
   * Stores each view as given without checking it; bind calls it only after every lookup has
   * returned non-null, which is what backs the NonNull annotations.
   */
  public DownloadListBinding(View rootView, @NonNull AppCompatCheckBox checkAll,
      @NonNull BKTextView btnDelete, @NonNull BKTextView btnStart, @NonNull BKTextView btnStop,
      @NonNull RecyclerView list, @NonNull LinearLayout lytOp, @NonNull StateLayout lytState,
      @NonNull LinearLayout lytTask) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.btnDelete = btnDelete;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.list = list;
    this.lytOp = lytOp;
    this.lytState = lytState;
    this.lytTask = lytTask;
  }

  @NonNull
  public static DownloadListBinding bind(@NonNull View rootView) {
      // Set just before each lookup, so after a break it holds the id of the view that was not
      // found.
      int id;
    // A break leaves this block and skips its return, so control reaches the error path below only
    // when a lookup has failed.
    missingId: {
        // The checkAll field is filled from the view whose id is btn_all.
        id = R.id.btn_all;
      AppCompatCheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      BKTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_start;
      BKTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      BKTextView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.da_download;
      MarketingBoxView daDownload = ViewBindings.findChildViewById(rootView, id);
      if (daDownload == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_op;
      LinearLayout lytOp = ViewBindings.findChildViewById(rootView, id);
      if (lytOp == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.lyt_task;
      LinearLayout lytTask = ViewBindings.findChildViewById(rootView, id);
      if (lytTask == null) {
        break missingId;
      }

      // the root view has to be a FrameLayout
      FrameLayout root = (FrameLayout) rootView;
      return new DownloadListBinding(rootView, checkAll, btnDelete, btnStart,
          btnStop, list, lytOp, lytState, lytTask);
    }
    // getResourceName returns a package:type/entry string, so a missing btn_stop gives a message
    // ending in :id/btn_stop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
