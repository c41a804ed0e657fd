/*
 * Binds the views of an admin list layout for direct access. bind looks up a button and a
 * RecyclerView by id under the given root and also requires a title text to be present. It then
 * checks that the root is a BKLinearLayout and wraps the views in one holder whose getRoot returns
 * that same root.
 */
package com.jalnenor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKLinearLayout;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdminListBinding implements ViewBinding {
  @NonNull
  public final TextView adminButton;

  @NonNull
  public final RecyclerView listView;

  private final View rootView;

  @Override public View getRoot() { return rootView; }

  public AdminListBinding(View rootView, @NonNull TextView adminButton,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.adminButton = adminButton;
    this.listView = listView;
  }

  @NonNull
  public static AdminListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a missing view breaks out of the block with id still naming
    // it. The code after the block then reports that first failed id. Views after it are never
    // searched, so lookup order decides which one is reported.
    missingId: {
      id = R.id.btn_admin;
      TextView btnAdmin = ViewBindings.findChildViewById(rootView, id);
      if (btnAdmin == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // the root view must be a BKLinearLayout
      BKLinearLayout root = (BKLinearLayout) rootView;
      return new AdminListBinding(rootView, btnAdmin, list);
    }
    // This is reached only through a break. getResourceName turns the int id into its full
    // resource name for the message, and the failure surfaces as a NullPointerException, not a
    // null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
