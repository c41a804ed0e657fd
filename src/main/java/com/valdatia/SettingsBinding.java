/*
 * Binds the settings screen's layout. bind looks up seventeen child views by ID in a fixed order,
 * stops at the first one missing and throws with its resource name. Otherwise it wraps fifteen of
 * them in a binding with public final fields. lyt_reminder and lyt_version are required but not
 * kept, and the root must be a LinearLayout.
 */
package com.valdatia;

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

public final class SettingsBinding implements ViewBinding {

  public final SwitchMaterial btnReminder;

  public final SwitchMaterial btnTeen;

  public final BKFrameLayout lytClean;

  public final BKFrameLayout lytDoh;

  public final BKFrameLayout lytHelp;

  public final BKFrameLayout lytId;

  public final BKFrameLayout lytLine;

  public final BKFrameLayout lytTeen;

  public final CenteredTitleBar toolbar;

  public final TextView txtClean;

  public final TextView txtDoh;

  public final TextView txtFree;

  public final TextView txtId;

  public final TextView txtLine;

  public final TextView txtVersion;

  /**
   * The view that bind was called with; getRoot returns it, and bind checks that it is a
   * LinearLayout.
   */
  private final View rootView;

  @Override public View getRoot() { return rootView; }

  /**
   * Stores each argument as given, with no null checks; the fields are non-null only when the
   * instance comes from bind.
   */
  public SettingsBinding(View rootView, SwitchMaterial btnReminder,
      SwitchMaterial btnTeen, BKFrameLayout lytClean,
      BKFrameLayout lytDoh, BKFrameLayout lytHelp, BKFrameLayout lytId,
      BKFrameLayout lytLine, BKFrameLayout lytTeen,
      CenteredTitleBar toolbar, TextView txtClean, TextView txtDoh,
      TextView txtFree, TextView txtId, TextView txtLine,
      TextView txtVersion) {
    this.rootView = rootView;
    this.btnReminder = btnReminder;
    this.btnTeen = btnTeen;
    this.lytClean = lytClean;
    this.lytDoh = lytDoh;
    this.lytHelp = lytHelp;
    this.lytId = lytId;
    this.lytLine = lytLine;
    this.lytTeen = lytTeen;
    this.toolbar = toolbar;
    this.txtClean = txtClean;
    this.txtDoh = txtDoh;
    this.txtFree = txtFree;
    this.txtId = txtId;
    this.txtLine = txtLine;
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, id names
    // that view. For example, a missing txt_doh makes the message end in R.id.txt_doh's resource
    // name.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing. The earliest check
      // wins, so with both btn_teen and txt_id absent the message names btn_teen.
      id = R.id.btn_reminder;
      SwitchMaterial btnReminder = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (btnReminder == null) {
        break missingId;
      }

      id = R.id.btn_teen;
      SwitchMaterial btnTeen = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (btnTeen == null) {
        break missingId;
      }

      id = R.id.lyt_clean;
      BKFrameLayout lytClean = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytClean == null) {
        break missingId;
      }

      id = R.id.lyt_doh;
      BKFrameLayout lytDoh = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytDoh == null) {
        break missingId;
      }

      id = R.id.lyt_help;
      BKFrameLayout lytHelp = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytHelp == null) {
        break missingId;
      }

      id = R.id.lyt_id;
      BKFrameLayout lytId = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytId == null) {
        break missingId;
      }

      id = R.id.lyt_line;
      BKFrameLayout lytLine = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytLine == null) {
        break missingId;
      }

      // lyt_reminder only has to be present; it is checked and then dropped, so a layout without
      // it fails bind even though no field uses it.
      id = R.id.lyt_reminder;
      BKFrameLayout lytReminder = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytReminder == null) {
        break missingId;
      }

      id = R.id.lyt_teen;
      BKFrameLayout lytTeen = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytTeen == null) {
        break missingId;
      }

      // lyt_version is the same: bind requires it, but the binding does not keep it.
      id = R.id.lyt_version;
      BKFrameLayout lytVersion = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_clean;
      TextView txtClean = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClean == null) {
        break missingId;
      }

      id = R.id.txt_doh;
      TextView txtDoh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDoh == null) {
        break missingId;
      }

      id = R.id.txt_free;
      TextView txtFree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView txtId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txt_line;
      TextView txtLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLine == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      // Argument order must match the constructor: the fifteen kept views, without lytReminder and
      // lytVersion.
      return new SettingsBinding(rootView, btnReminder, btnTeen, lytClean, lytDoh,
          lytHelp, lytId, lytLine, lytTeen, toolbar, txtClean, txtDoh, txtFree, txtId, txtLine,
          txtVersion);
    }
    // Resources.getResourceName gives the package:type/entry form of the ID, so the message names
    // the view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException, and the caller gets no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
