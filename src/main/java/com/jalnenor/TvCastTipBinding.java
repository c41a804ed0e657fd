/*
 * Binds the TV tip dialog's tip text and its back and cast buttons under a LinearLayout root.
 * bind() resolves them in order and throws for the first one missing.
 */
package com.jalnenor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hkanD1777250902.t160154.R;

/**
 * View binding of dialog_tv_tip.xml
 */
public final class TvCastTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnCast;

  private TvCastTipBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTip, @NonNull TextView btnBack, @NonNull TextView btnCast) {
    this.rootView = rootView;
    this.txtTip = txtTip;
    this.btnBack = btnBack;
    this.btnCast = btnCast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvCastTipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this block with id on that view's ID. For example, if btn_back is
    // missing, txt_tip resolves, btn_cast is never looked up, and btn_back is the ID reported.
    missingId: {
      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cast;
      TextView btnCast = ViewBindings.findChildViewById(rootView, id);
      if (btnCast == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TvCastTipBinding((LinearLayout) rootView, txtTip, btnBack, btnCast);
    }
    // getResourceName turns the failing ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
