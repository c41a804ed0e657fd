/*
 * Binds the About screen's layout. bind looks up five required child views by ID and throws with
 * the name of the first one missing. Otherwise it wraps the four views it keeps in a binding, and
 * the getters expose them under other names.
 */
package com.valdatia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.solrenix.film.main.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAboutBinding implements ViewBinding {

  public final TextView btnVersion;

  public final RecyclerView list;

  public final CenteredTitleBar toolbar;

  public final TextView txtFree;

  private final View rootView;

  @Override public View getRoot() { return rootView; }

  public ActivityAboutBinding(View rootView, TextView btnVersion,
      RecyclerView list, CenteredTitleBar toolbar, TextView txtFree) {
    this.rootView = rootView;
    this.btnVersion = btnVersion;
    this.list = list;
    this.toolbar = toolbar;
    this.txtFree = txtFree;
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the missing view. For
    // example, if list is absent, id is R.id.list and the message carries that resource name.
    int id;
    missingId: {
      id = R.id.btn_version;
      TextView btnVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnVersion == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_invite;
      // lyt_invite must exist for bind to succeed, but the view is not stored in the binding.
      BKFrameLayout lytInvite = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytInvite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_free;
      TextView txtFree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      return new ActivityAboutBinding(rootView, btnVersion, list, toolbar, txtFree);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The version line, the free-tips line and the group list under the About screen's names. */
  public TextView getVersionView() {
    return btnVersion;
  }

  /**
   * Returns txtFree; there is no separate ID view.
   */
  public TextView getIdView() {
    return txtFree;
  }

  public RecyclerView getRecyclerView() {
    return list;
  }
}
