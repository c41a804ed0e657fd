/*
 * View binding for the settings layout. bind() looks up fifteen children by ID in a fixed order
 * and passes them with the root to the constructor, which stores them in public final fields. The
 * views are the title bar, BKFrameLayout rows, their TextView values and two SwitchMaterial
 * toggles. Unlike bind, the public constructor checks nothing, and getRoot returns a plain View.
 */
package com.jalnenor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solrenix.film.main.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_setting (root LinearLayout). bind() finds every child or fails, naming
 * the first missing ID.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final CenteredTitleBar toolbar;
  @NonNull
  public final BKFrameLayout layoutInvite;
  @NonNull
  public final TextView txtInviteCode;
  @NonNull
  public final BKFrameLayout layoutAbout;
  @NonNull
  public final BKFrameLayout layoutTeenMode;
  @NonNull
  public final SwitchMaterial switchTeenMode;
  @NonNull
  public final SwitchMaterial switchHistory;
  @NonNull
  public final TextView txtVersion;
  @NonNull
  public final BKFrameLayout layoutLine;
  @NonNull
  public final TextView txtLine;
  @NonNull
  public final BKFrameLayout layoutDoh;
  @NonNull
  public final TextView txtDoh;
  @NonNull
  public final BKFrameLayout layoutClearCache;
  @NonNull
  public final TextView txtCacheSize;
  @NonNull
  public final TextView txtFreeTip;

  /**
   * Kept as a plain View, so getRoot returns it untyped and callers that need LinearLayout methods
   * must cast it themselves.
   */
  private final View rootView;

  @Override public View getRoot() { return rootView; }

  public ActivitySettingBinding(View rootView, CenteredTitleBar toolbar, BKFrameLayout layoutInvite,
      TextView txtInviteCode, BKFrameLayout layoutAbout, BKFrameLayout layoutTeenMode,
      SwitchMaterial switchTeenMode, SwitchMaterial switchHistory, TextView txtVersion,
      BKFrameLayout layoutLine, TextView txtLine, BKFrameLayout layoutDoh, TextView txtDoh,
      BKFrameLayout layoutClearCache, TextView txtCacheSize, TextView txtFreeTip) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutInvite = layoutInvite;
    this.txtInviteCode = txtInviteCode;
    this.layoutAbout = layoutAbout;
    this.layoutTeenMode = layoutTeenMode;
    this.switchTeenMode = switchTeenMode;
    this.switchHistory = switchHistory;
    this.txtVersion = txtVersion;
    this.layoutLine = layoutLine;
    this.txtLine = txtLine;
    this.layoutDoh = layoutDoh;
    this.txtDoh = txtDoh;
    this.layoutClearCache = layoutClearCache;
    this.txtCacheSize = txtCacheSize;
    this.txtFreeTip = txtFreeTip;
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null breaks out with id still holding that
    // view's ID. A layout that lacks several views reports only the earliest: one lacking both
    // txt_line and txt_doh fails naming txt_line.
    missingId: {
      id = R.id.toolbar;
      CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.layout_invite;
      BKFrameLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }
      id = R.id.txt_invite_code;
      TextView txtInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteCode == null) {
        break missingId;
      }
      id = R.id.layout_about;
      BKFrameLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }
      id = R.id.layout_teen_mode;
      BKFrameLayout layoutTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeenMode == null) {
        break missingId;
      }
      // The switch is looked up on its own, apart from its row layout_teen_mode. bind does not
      // check that one is inside the other.
      id = R.id.switch_teen_mode;
      SwitchMaterial switchTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (switchTeenMode == null) {
        break missingId;
      }
      id = R.id.switch_history;
      SwitchMaterial switchHistory = ViewBindings.findChildViewById(rootView, id);
      if (switchHistory == null) {
        break missingId;
      }
      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }
      id = R.id.layout_line;
      BKFrameLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }
      id = R.id.txt_line;
      TextView txtLine = ViewBindings.findChildViewById(rootView, id);
      if (txtLine == null) {
        break missingId;
      }
      id = R.id.layout_doh;
      BKFrameLayout layoutDoh = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoh == null) {
        break missingId;
      }
      id = R.id.txt_doh;
      TextView txtDoh = ViewBindings.findChildViewById(rootView, id);
      if (txtDoh == null) {
        break missingId;
      }
      id = R.id.layout_clear_cache;
      BKFrameLayout layoutClearCache = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearCache == null) {
        break missingId;
      }
      id = R.id.txt_cache_size;
      TextView txtCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (txtCacheSize == null) {
        break missingId;
      }
      // This is the last check, so reaching the cast below means all fifteen views were found.
      id = R.id.txt_free_tip;
      TextView txtFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTip == null) {
        break missingId;
      }
      // the root view must be a LinearLayout
      LinearLayout root = (LinearLayout) rootView;
      // The binding keeps the original rootView reference, so getRoot returns the same object that
      // was passed to bind.
      return new ActivitySettingBinding(rootView, toolbar, layoutInvite, txtInviteCode, layoutAbout,
          layoutTeenMode, switchTeenMode, switchHistory, txtVersion, layoutLine, txtLine, layoutDoh,
          txtDoh, layoutClearCache, txtCacheSize, txtFreeTip);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No fields are stored before every lookup succeeds, so this path creates no half-filled
    // binding. It signals the absence with a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
