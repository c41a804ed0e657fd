/*
 * View binding for the episode-picker dialog. inflate() builds dialog_vod_episode and hands its
 * root to bind(). bind() finds nine required views below a LinearLayout root, from the site and
 * source texts down to the cancel and done buttons, and keeps them in final fields. A missing view
 * stops bind() with an exception naming it, so an instance always holds all nine.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;

/**
 * View binding of dialog_vod_episode.xml
 */
public final class DialogVodEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSite;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView btnSort;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDone;

  private DialogVodEpisodeBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSite, @NonNull TextView txtSource, @NonNull TextView btnSort, @NonNull ImageView btnClose, @NonNull EditText edtSearch, @NonNull TextView txtMore, @NonNull RecyclerView recyclerView, @NonNull TextView btnCancel, @NonNull TextView btnDone) {
    this.rootView = rootView;
    this.txtSite = txtSite;
    this.txtSource = txtSource;
    this.btnSort = btnSort;
    this.btnClose = btnClose;
    this.edtSearch = edtSearch;
    this.txtMore = txtMore;
    this.recyclerView = recyclerView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVodEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes get no parent-made
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVodEpisodeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the dialog's own root, which bind() needs; addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.dialog_vod_episode, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVodEpisodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the first missing view. With no
    // btn_close, the three views before it are found and the message names btn_close.
    missingId: {
      id = R.id.txt_site;
      // Searches only below rootView; a view with this ID but of another type throws
      // ClassCastException at the assignment.
      TextView txtSite = ViewBindings.findChildViewById(rootView, id);
      if (txtSite == null) {
        break missingId;
      }

      id = R.id.txt_source;
      TextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      TextView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogVodEpisodeBinding((LinearLayout) rootView, txtSite, txtSource, btnSort, btnClose, edtSearch, txtMore, recyclerView, btnCancel, btnDone);
    }
    // The package-qualified resource name of the failing ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
