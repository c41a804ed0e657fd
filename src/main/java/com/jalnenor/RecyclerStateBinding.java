/*
 * Binds a list screen whose root must be a FrameLayout. bind looks up a clear text, a FloatKfView,
 * a RecyclerView, a StateLayout and a CenteredTitleBar, in that order, and keeps all but the
 * FloatKfView. Any absent view ends the search and throws a NullPointerException naming its
 * resource. The holder itself only stores references and returns the root from getRoot.
 */
package com.jalnenor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.widget.ext.FloatKfView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerStateBinding implements ViewBinding {
  @NonNull
  public final TextView clearText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CenteredTitleBar toolbar;

  private final View rootView;

  @Override public View getRoot() { return rootView; }

  public RecyclerStateBinding(View rootView, @NonNull TextView clearText,
      @NonNull RecyclerView listView, @NonNull StateLayout stateLayout,
      @NonNull CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.listView = listView;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RecyclerStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      // The floating view must be present for bind to succeed, though the holder has no field for
      // it.
      id = R.id.btn_kf;
      FloatKfView btnKf = ViewBindings.findChildViewById(rootView, id);
      if (btnKf == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The field names differ from the ids: lyt_state is exposed as stateLayout, list as listView
      // and btn_clear as clearText.
      id = R.id.lyt_state;
      StateLayout lytState = ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // the root view must be a FrameLayout
      FrameLayout root = (FrameLayout) rootView;
      // Arguments match the constructor order of clear, list, state and toolbar, not the lookup
      // order.
      return new RecyclerStateBinding(rootView, btnClear, list, lytState, toolbar);
    }
    // Example: with the StateLayout absent, id holds R.id.lyt_state and the toolbar is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
