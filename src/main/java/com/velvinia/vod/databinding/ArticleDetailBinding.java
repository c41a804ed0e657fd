/*
 * Holds direct references to the article detail screen's views, each found by id under one root
 * view. The static bind method looks up a fixed list of ids in order inside a labeled block.
 * Before each lookup it writes that id into a shared local, so the first absent view breaks out
 * with its id known. That id is turned into a resource name for the exception. Only when every id
 * resolves and the root casts to LinearLayout does bind call the constructor, which copies the
 * views into final fields. Some looked-up views get no field, but bind still requires the layout
 * to contain them.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so callers reach the inflated root through getRoot; beyond the view
 * references it keeps no state.
 */
public final class ArticleDetailBinding implements ViewBinding {
  /**
   * Each public field below is non-null because bind throws before reaching the constructor if any
   * of these lookups fails.
   */
  @NonNull
  public final View bgArticle;

  @NonNull
  public final View bgComment;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final BKFrameLayout btnTop;

  @NonNull
  public final RecyclerView listArticle;

  @NonNull
  public final RecyclerView listComment;

  @NonNull
  public final RecyclerView listVod;

  @NonNull
  public final LinearLayout lytComment;

  @NonNull
  public final RelativeLayout lytDesc;

  @NonNull
  public final StateLayout lytState;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView txtArticle;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtDatetime;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVod;

  @NonNull
  public final WebView web;

  /**
   * The view bind received, handed back unchanged by getRoot; it has no public field of its own.
   */
  private final View rootView;

  @Override public View getRoot() { return rootView; }

  /**
   * Only assigns its arguments and runs no lookups or checks, so any caller other than bind must
   * pass matching views in exactly this parameter order.
   */
  public ArticleDetailBinding(View rootView, @NonNull View bgArticle,
      @NonNull View bgComment, @NonNull ImageView btnShare, @NonNull BKFrameLayout btnTop,
      @NonNull RecyclerView listArticle, @NonNull RecyclerView listComment,
      @NonNull RecyclerView listVod, @NonNull LinearLayout lytComment,
      @NonNull RelativeLayout lytDesc, @NonNull StateLayout lytState, @NonNull NestedScrollView scroll,
      @NonNull CenteredTitleBar toolbar, @NonNull TextView txtArticle,
      @NonNull TextView txtComment, @NonNull TextView txtContact, @NonNull TextView txtDatetime,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle, @NonNull TextView txtVod,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.bgArticle = bgArticle;
    this.bgComment = bgComment;
    this.btnShare = btnShare;
    this.btnTop = btnTop;
    this.listArticle = listArticle;
    this.listComment = listComment;
    this.listVod = listVod;
    this.lytComment = lytComment;
    this.lytDesc = lytDesc;
    this.lytState = lytState;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.txtArticle = txtArticle;
    this.txtComment = txtComment;
    this.txtContact = txtContact;
    this.txtDatetime = txtDatetime;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.txtVod = txtVod;
    this.web = web;
  }

  /**
   * Walks the ids top to bottom and stops at the first null, so only the earliest missing view is
   * reported. For example, if btn_share is absent, id still holds R.id.btn_share after the break,
   * and the exception names that entry.
   */
  @NonNull
  public static ArticleDetailBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress; after a break it identifies the missing view.
    int id;
    // Any break leaves the block and falls through to the throw below; a normal return happens
    // only from inside the block.
    missingId: {
      id = R.id.bg_article;
      View bgArticle = ViewBindings.findChildViewById(rootView, id);
      if (bgArticle == null) {
        break missingId;
      }

      id = R.id.bg_comment;
      View bgComment = ViewBindings.findChildViewById(rootView, id);
      if (bgComment == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_top;
      BKFrameLayout btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException instead of the
      // missing-view exception. It is reached only after the first four lookups succeed.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      // da_art, dot_left and dot_right are looked up only to require their presence: a null here
      // fails the whole bind even though no field keeps them.
      id = R.id.da_art;
      MarketingBoxView daArt = ViewBindings.findChildViewById(rootView, id);
      if (daArt == null) {
        break missingId;
      }

      id = R.id.dot_left;
      ImageView dotLeft = ViewBindings.findChildViewById(rootView, id);
      if (dotLeft == null) {
        break missingId;
      }

      id = R.id.dot_right;
      ImageView dotRight = ViewBindings.findChildViewById(rootView, id);
      if (dotRight == null) {
        break missingId;
      }

      id = R.id.list_article;
      RecyclerView listArticle = ViewBindings.findChildViewById(rootView, id);
      if (listArticle == null) {
        break missingId;
      }

      id = R.id.list_comment;
      RecyclerView listComment = ViewBindings.findChildViewById(rootView, id);
      if (listComment == null) {
        break missingId;
      }

      id = R.id.list_vod;
      RecyclerView listVod = ViewBindings.findChildViewById(rootView, id);
      if (listVod == null) {
        break missingId;
      }

      id = R.id.lyt_comment;
      LinearLayout lytComment = ViewBindings.findChildViewById(rootView, id);
      if (lytComment == null) {
        break missingId;
      }

      id = R.id.lyt_desc;
      RelativeLayout lytDesc = ViewBindings.findChildViewById(rootView, id);
      if (lytDesc == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_article;
      TextView txtArticle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticle == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_contact;
      TextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txt_datetime;
      TextView txtDatetime = ViewBindings.findChildViewById(rootView, id);
      if (txtDatetime == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // Like da_art, txt_input_hit must exist for bind to succeed, though the binding stores no
      // reference to it.
      id = R.id.txt_input_hit;
      BKTextView txtInputHit = ViewBindings.findChildViewById(rootView, id);
      if (txtInputHit == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_vod;
      TextView txtVod = ViewBindings.findChildViewById(rootView, id);
      if (txtVod == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null, which is what makes the @NonNull fields
      // hold.
      return new ArticleDetailBinding(rootView, bgArticle, bgComment, btnShare,
          btnTop, listArticle, listComment, listVod, lytComment, lytDesc, lytState, scroll, toolbar,
          txtArticle, txtComment, txtContact, txtDatetime, txtDesc, txtTitle, txtVod, web);
    }
    // getResourceName gives the full "package:type/entry" form of the id, so the message shows
    // which layout entry is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException with the resolved name, so a layout that drops
    // a required id fails at bind time, not on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
