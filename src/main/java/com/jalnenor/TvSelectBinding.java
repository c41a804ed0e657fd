/*
 * Binds the TV select dialog's three option buttons under a LinearLayout root. bind() looks them
 * up first to third and throws naming the first that can't be found.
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
 * View binding of dialog_tv_select.xml
 */
public final class TvSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFirst;

  @NonNull
  public final TextView btnSecond;

  @NonNull
  public final TextView btnThird;

  private TvSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFirst, @NonNull TextView btnSecond, @NonNull TextView btnThird) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvSelectBinding bind(@NonNull View rootView) {
    int id;
    // Shared failure exit: a null lookup breaks out with id on that view's ID. With only btn_third
    // missing, the first two resolve and the message names btn_third.
    missingId: {
      id = R.id.btn_first;
      TextView btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btn_second;
      TextView btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.btn_third;
      TextView btnThird = ViewBindings.findChildViewById(rootView, id);
      if (btnThird == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TvSelectBinding((LinearLayout) rootView, btnFirst, btnSecond, btnThird);
    }
    // getResourceName turns the failing numeric ID into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
