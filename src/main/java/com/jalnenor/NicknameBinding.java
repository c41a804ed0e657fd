/*
 * Holds a title bar, a nickname EditText and a save TextView under a LinearLayout root. inflate()
 * inflates without attaching, adds the root to parent when attachToParent is true, and binds it.
 * bind() looks up toolbar, nickname_input and save_button in that order and builds the binding
 * only if all three exist.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.user.R;

/** View binding for R.layout.activity_nickname; bind() fails naming the first missing ID. */
public final class NicknameBinding implements ViewBinding {

  private final android.widget.LinearLayout rootView;

  public final com.b.widget.CenteredTitleBar toolbar;
  public final android.widget.EditText nicknameInput;
  public final android.widget.TextView saveButton;

  private NicknameBinding(android.widget.LinearLayout rootView, com.b.widget.CenteredTitleBar toolbar, android.widget.EditText nicknameInput, android.widget.TextView saveButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nicknameInput = nicknameInput;
    this.saveButton = saveButton;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static NicknameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NicknameBinding bind(View rootView) {
    // Tracks the ID being looked up, so the failure path below can name it.
    int id;
    missingId: {
      id = R.id.toolbar;
      com.b.widget.CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.nickname_input;
      android.widget.EditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }
      id = R.id.save_button;
      android.widget.TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      // The root is cast only here, after all lookups; a root that is not a LinearLayout fails
      // with ClassCastException.
      return new NicknameBinding((android.widget.LinearLayout) rootView, toolbar, nicknameInput, saveButton);
    }
    // With nickname_input missing, id is R.id.nickname_input, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
