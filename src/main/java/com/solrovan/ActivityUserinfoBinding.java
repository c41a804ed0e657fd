/*
 * Wraps the activity_userinfo layout. inflate builds the tree and passes it to bind, which
 * requires thirteen views under the root and builds the binding around a LinearLayout root only if
 * it finds every one. The views are the toolbar, row and text pairs for nickname, account, phone
 * and email, an avatar row with its container and image, and pwd_row, which has no text view of
 * its own. A layout missing any of them fails at bind time with the resource name of the first
 * absent ID.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.user.R;

/** View binding for R.layout.activity_userinfo; bind() fails naming the first missing ID. */
public final class ActivityUserinfoBinding implements ViewBinding {

  private final android.widget.LinearLayout rootView;

  /**
   * Final and set once by the private constructor, which only bind calls, after its null checks.
   */
  public final com.b.widget.CenteredTitleBar toolbar;
  public final android.widget.FrameLayout avatarRow;
  public final android.widget.FrameLayout avatarLayout;
  public final com.google.android.material.imageview.ShapeableImageView avatarImage;
  public final android.widget.FrameLayout nicknameRow;
  public final android.widget.TextView nicknameText;
  public final android.widget.FrameLayout accountRow;
  public final android.widget.TextView accountText;
  public final android.widget.FrameLayout phoneRow;
  public final android.widget.TextView phoneText;
  public final android.widget.FrameLayout emailRow;
  public final android.widget.TextView emailText;
  public final android.widget.FrameLayout pwdRow;

  private ActivityUserinfoBinding(android.widget.LinearLayout rootView, com.b.widget.CenteredTitleBar toolbar, android.widget.FrameLayout avatarRow, android.widget.FrameLayout avatarLayout, com.google.android.material.imageview.ShapeableImageView avatarImage, android.widget.FrameLayout nicknameRow, android.widget.TextView nicknameText, android.widget.FrameLayout accountRow, android.widget.TextView accountText, android.widget.FrameLayout phoneRow, android.widget.TextView phoneText, android.widget.FrameLayout emailRow, android.widget.TextView emailText, android.widget.FrameLayout pwdRow) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.avatarRow = avatarRow;
    this.avatarLayout = avatarLayout;
    this.avatarImage = avatarImage;
    this.nicknameRow = nicknameRow;
    this.nicknameText = nicknameText;
    this.accountRow = accountRow;
    this.accountText = accountText;
    this.phoneRow = phoneRow;
    this.phoneText = phoneText;
    this.emailRow = emailRow;
    this.emailText = emailText;
    this.pwdRow = pwdRow;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated against parent for layout params but not attached. It is added to parent
   * only when attachToParent is true, and parent must then be non-null or addView throws
   * NullPointerException.
   */
  public static ActivityUserinfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserinfoBinding bind(View rootView) {
    // Updated before each lookup, so the throw after a break reports the ID that returned null.
    int id;
    // Lookup order matches field order. With both avatar_layout and phone_text missing,
    // avatar_layout is checked first and is the one named.
    missingId: {
      id = R.id.toolbar;
      com.b.widget.CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.avatar_row;
      android.widget.FrameLayout avatarRow = ViewBindings.findChildViewById(rootView, id);
      if (avatarRow == null) {
        break missingId;
      }
      id = R.id.avatar_layout;
      android.widget.FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      id = R.id.avatar_image;
      // Looked up as a ShapeableImageView; the binding only stores it and does no shaping or image
      // loading.
      com.google.android.material.imageview.ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.nickname_row;
      android.widget.FrameLayout nicknameRow = ViewBindings.findChildViewById(rootView, id);
      if (nicknameRow == null) {
        break missingId;
      }
      id = R.id.nickname_text;
      android.widget.TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }
      id = R.id.account_row;
      android.widget.FrameLayout accountRow = ViewBindings.findChildViewById(rootView, id);
      if (accountRow == null) {
        break missingId;
      }
      id = R.id.account_text;
      android.widget.TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }
      id = R.id.phone_row;
      android.widget.FrameLayout phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }
      id = R.id.phone_text;
      android.widget.TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }
      id = R.id.email_row;
      android.widget.FrameLayout emailRow = ViewBindings.findChildViewById(rootView, id);
      if (emailRow == null) {
        break missingId;
      }
      id = R.id.email_text;
      android.widget.TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }
      id = R.id.pwd_row;
      android.widget.FrameLayout pwdRow = ViewBindings.findChildViewById(rootView, id);
      if (pwdRow == null) {
        break missingId;
      }
      // The LinearLayout cast is the last step, so a wrong root type shows up as
      // ClassCastException only for a tree that has all thirteen views.
      return new ActivityUserinfoBinding((android.widget.LinearLayout) rootView, toolbar, avatarRow, avatarLayout, avatarImage, nicknameRow, nicknameText, accountRow, accountText, phoneRow, phoneText, emailRow, emailText, pwdRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
