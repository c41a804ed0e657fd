package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.c.ui.tv.CamelTextView;
import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the episode select dialog; bind() fails fast if any required id is missing.
 */
public final class EpisodeSelectDialogBinding implements ViewBinding {

  public final AppCompatCheckBox btnAll;

  public final ImageView btnClose;

  public final BKTextView btnList;

  public final BKTextView btnStart;

  public final RecyclerView list;

  public final TextView txtCount;

  public final CamelTextView txtTitle;

  private final View rootView;

  @Override public View getRoot() { return rootView; }

  public EpisodeSelectDialogBinding(View rootView, @NonNull AppCompatCheckBox btnAll,
      @NonNull ImageView btnClose, @NonNull BKTextView btnList, @NonNull BKTextView btnStart,
      @NonNull RecyclerView list, @NonNull TextView txtCount,
      @NonNull CamelTextView txtTitle) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnClose = btnClose;
    this.btnList = btnList;
    this.btnStart = btnStart;
    this.list = list;
    this.txtCount = txtCount;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static EpisodeSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_all;
      AppCompatCheckBox btnAll = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_list;
      BKTextView btnList = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btn_start;
      BKTextView btnStart = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // lyt_episode, lyt_op and lyt_task are checked for presence only; none of them becomes a
      // field, yet a missing one still aborts bind().
      id = R.id.lyt_episode;
      LinearLayout lytEpisode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytEpisode == null) {
        break missingId;
      }

      id = R.id.lyt_op;
      LinearLayout lytOp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytOp == null) {
        break missingId;
      }

      id = R.id.lyt_task;
      LinearLayout lytTask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytTask == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CamelTextView txtTitle = (CamelTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The dialog root must be a ShadowLayout, or this cast throws ClassCastException.
      ShadowLayout rootLayout = (ShadowLayout) rootView;
      return new EpisodeSelectDialogBinding(rootView, btnAll, btnClose, btnList,
          btnStart, list, txtCount, txtTitle);
    }
    // Only a break reaches here, so id is the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
