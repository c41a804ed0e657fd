/*
 * Wraps the activity_tg layout. inflate builds the view tree and hands it to bind, which looks up
 * twelve required views by ID and only then builds the binding around a LinearLayout root. The
 * view fields are final and set once in the private constructor, so every view on a binding that
 * exists is non-null. Callers use the views directly or take the whole tree from getRoot.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.user.R;

/** View binding for R.layout.activity_tg; bind() fails naming the first missing ID. */
public final class ActivityTgBinding implements ViewBinding {

  /**
   * The inflated layout's top view. bind casts it to LinearLayout, so a root of any other type
   * fails with ClassCastException before a binding exists.
   */
  private final android.widget.LinearLayout rootView;

  public final com.b.widget.CenteredTitleBar toolbar;
  public final android.widget.LinearLayout shareImageView;
  public final android.widget.TextView titleText;
  public final android.widget.TextView subtitleText;
  public final android.widget.ImageView qrCodeImage;
  public final android.widget.TextView inviteCodeText;
  public final android.widget.TextView exchangeText;
  public final android.widget.TextView shareButton;
  public final android.widget.TextView saveButton;
  public final android.widget.TextView inviteButton;
  public final android.widget.TextView feedbackButton;
  public final android.widget.TextView protocolText;

  /**
   * Private, so bind is the only way to build an instance, and bind passes each argument only
   * after checking that it is non-null.
   */
  private ActivityTgBinding(android.widget.LinearLayout rootView, com.b.widget.CenteredTitleBar toolbar, android.widget.LinearLayout shareImageView, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.ImageView qrCodeImage, android.widget.TextView inviteCodeText, android.widget.TextView exchangeText, android.widget.TextView shareButton, android.widget.TextView saveButton, android.widget.TextView inviteButton, android.widget.TextView feedbackButton, android.widget.TextView protocolText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.shareImageView = shareImageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.qrCodeImage = qrCodeImage;
    this.inviteCodeText = inviteCodeText;
    this.exchangeText = exchangeText;
    this.shareButton = shareButton;
    this.saveButton = saveButton;
    this.inviteButton = inviteButton;
    this.feedbackButton = feedbackButton;
    this.protocolText = protocolText;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with parent but with attach forced to false, so the root gets layout params from
   * parent without being added to it. The root is then added by hand only when attachToParent is
   * true, and in that case parent must be non-null or addView throws NullPointerException.
   */
  public static ActivityTgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation means a layout that lacks any required ID throws here, not
    // later when a field is used.
    return bind(root);
  }

  public static ActivityTgBinding bind(View rootView) {
    // Holds the ID of the lookup in progress. Each step overwrites it before searching, so after a
    // break it still names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return inside it means all twelve views were found. For example, if title_text is missing,
    // toolbar and share_image_view pass, id is set to title_text, the lookup returns null, and the
    // exception names title_text.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when the ID is absent.
      com.b.widget.CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.share_image_view;
      android.widget.LinearLayout shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }
      id = R.id.title_text;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.qr_code_image;
      android.widget.ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }
      id = R.id.invite_code_text;
      android.widget.TextView inviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeText == null) {
        break missingId;
      }
      id = R.id.exchange_text;
      android.widget.TextView exchangeText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeText == null) {
        break missingId;
      }
      id = R.id.share_button;
      android.widget.TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      id = R.id.save_button;
      android.widget.TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.invite_button;
      android.widget.TextView inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }
      id = R.id.feedback_button;
      android.widget.TextView feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }
      id = R.id.protocol_text;
      android.widget.TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }
      // The cast runs only after every lookup succeeds, so a missing view is reported ahead of a
      // wrong root type.
      return new ActivityTgBinding((android.widget.LinearLayout) rootView, toolbar, shareImageView, titleText, subtitleText, qrCodeImage, inviteCodeText, exchangeText, shareButton, saveButton, inviteButton, feedbackButton, protocolText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
