/*
 * Looks up eight child views of a page (close and submit buttons, a text field, tip and title
 * texts, and a list with refresh and state layouts) and holds them as typed fields. bind checks
 * the ids in a fixed order and stops at the first missing one, throwing an exception that names
 * it. The binding is built only when all eight are found and the root passes its cast.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKLinearLayout;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ListPageBinding implements ViewBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSubmit;

  @NonNull
  public final EditText contentText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * Kept private and exposed only through getRoot, unlike the child views.
   */
  private final View rootView;

  @Override public View getRoot() { return rootView; }

  /**
   * Parameter order differs from field order: list, stateLayout and refreshLayout come before
   * contentText, so callers must follow this signature rather than the field list.
   */
  public ListPageBinding(View rootView, @NonNull ImageView btnClose, @NonNull ImageView btnSubmit,
      @NonNull RecyclerView list, @NonNull StateLayout stateLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText contentText,
      @NonNull TextView tipText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.contentText = contentText;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @NonNull
  public static ListPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_close, btn_submit, list, lyt_state, refresh, txt_content,
    // txt_tip, txt_title. If both list and txt_tip are absent, bind leaves the block at list, so
    // the error names list and txt_tip is never checked.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ImageView btnSubmit = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = (StateLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_content;
      EditText contentText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView tipText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // the root view has to be a BKLinearLayout
      BKLinearLayout rootLayout = (BKLinearLayout) rootView;
      // rootView is stored as a plain View, so getRoot returns it without the BKLinearLayout type.
      return new ListPageBinding(rootView, btnClose, btnSubmit, list, stateLayout,
          refreshLayout, contentText, tipText, titleText);
    }
    // id holds the last id tried, which is the first missing one, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
