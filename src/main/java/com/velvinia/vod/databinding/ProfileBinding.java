/*
 * Binds the profile screen's views through view binding. bind looks up twenty-two child views by
 * id in a fixed order and keeps twenty of them. It then builds an instance that holds those
 * references and the root view. The lookups are nested, so the first id not found stops the
 * search. The id variable, updated before each lookup, lets the end of bind throw an error naming
 * that view. No data is bound here, and callers use the public fields and getRoot.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileBinding implements ViewBinding {
   @NonNull
   public final TextView barRight;
   @NonNull
   public final ShapeableImageView imgAvatar;
   @NonNull
   public final ImageView imgBg;
   @NonNull
   public final ImageView imgCover;
   @NonNull
   public final ImageView imgQrcode;
   @NonNull
   public final LinearLayout lytCopy;
   @NonNull
   public final BKLinearLayout lytInvite;
   @NonNull
   public final LinearLayout lytPoster;
   @NonNull
   public final LinearLayout lytQq;
   @NonNull
   public final RelativeLayout lytUser;
   @NonNull
   public final LinearLayout lytWx;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final TextView txtActor;
   @NonNull
   public final TextView txtCode;
   @NonNull
   public final TextView txtDesc;
   /**
    * txt_free and lyt_invite are held as BKTextView and BKLinearLayout, so bind casts those
    * lookups to these types rather than to the plain Android classes.
    */
   @NonNull
   public final BKTextView txtFree;
   @NonNull
   public final TextView txtGeneral;
   @NonNull
   public final TextView txtLogin;
   @NonNull
   public final TextView txtScan;
   @NonNull
   public final TextView txtTitle;

   /**
    * The view passed to bind, whose children the fields refer to.
    */
   private final View rootView;

   /**
    * Returns the same root given to the constructor.
    */
   @Override public View getRoot() { return rootView; }

   /**
    * Parameter order must match the argument order in bind; many parameters share the TextView or
    * LinearLayout type, so swapping two would still compile but bind the wrong views.
    */
   public ProfileBinding(View rootView, @NonNull TextView barRight, @NonNull ShapeableImageView imgAvatar, @NonNull ImageView imgBg, @NonNull ImageView imgCover, @NonNull ImageView imgQrcode, @NonNull LinearLayout lytCopy, @NonNull BKLinearLayout lytInvite, @NonNull LinearLayout lytPoster, @NonNull LinearLayout lytQq, @NonNull RelativeLayout lytUser, @NonNull LinearLayout lytWx, @NonNull Toolbar toolbar, @NonNull TextView txtActor, @NonNull TextView txtCode, @NonNull TextView txtDesc, @NonNull BKTextView txtFree, @NonNull TextView txtGeneral, @NonNull TextView txtLogin, @NonNull TextView txtScan, @NonNull TextView txtTitle) {
      this.rootView = rootView;
      this.barRight = barRight;
      this.imgAvatar = imgAvatar;
      this.imgBg = imgBg;
      this.imgCover = imgCover;
      this.imgQrcode = imgQrcode;
      this.lytCopy = lytCopy;
      this.lytInvite = lytInvite;
      this.lytPoster = lytPoster;
      this.lytQq = lytQq;
      this.lytUser = lytUser;
      this.lytWx = lytWx;
      this.toolbar = toolbar;
      this.txtActor = txtActor;
      this.txtCode = txtCode;
      this.txtDesc = txtDesc;
      this.txtFree = txtFree;
      this.txtGeneral = txtGeneral;
      this.txtLogin = txtLogin;
      this.txtScan = txtScan;
      this.txtTitle = txtTitle;
   }

   /**
    * Returns a filled binding or throws; it never returns null. Each lookup casts its result to
    * the expected class before the null check.
    */
   @NonNull
   public static ProfileBinding bind(@NonNull View view) {
      // Holds the id of the view currently looked up, so a missing one can be reported.
      int id = R.id.bar_right;
      // findChildViewById gives null when no view with the id is found, which sends control past
      // all the nested blocks to the throw.
      TextView barRight = (TextView)ViewBindings.findChildViewById(view, id);
      if (barRight != null) {
         id = R.id.img_avatar;
         // Each level repeats the same steps: set id, look up, and go deeper only on success.
         ShapeableImageView imgAvatar = (ShapeableImageView)ViewBindings.findChildViewById(view, id);
         if (imgAvatar != null) {
            id = R.id.img_bg;
            ImageView imgBg = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imgBg != null) {
               id = R.id.img_cover;
               ImageView imgCover = (ImageView)ViewBindings.findChildViewById(view, id);
               if (imgCover != null) {
                  id = R.id.img_qrcode;
                  ImageView imgQrcode = (ImageView)ViewBindings.findChildViewById(view, id);
                  if (imgQrcode != null) {
                     id = R.id.lyt_copy;
                     LinearLayout lytCopy = (LinearLayout)ViewBindings.findChildViewById(view, id);
                     if (lytCopy != null) {
                        id = R.id.lyt_invite;
                        // A lyt_invite view of any class other than BKLinearLayout fails here with
                        // ClassCastException instead of reaching the missing-view error.
                        BKLinearLayout lytInvite = (BKLinearLayout)ViewBindings.findChildViewById(view, id);
                        if (lytInvite != null) {
                           id = R.id.lyt_poster;
                           LinearLayout lytPoster = (LinearLayout)ViewBindings.findChildViewById(view, id);
                           if (lytPoster != null) {
                              id = R.id.lyt_qq;
                              LinearLayout lytQq = (LinearLayout)ViewBindings.findChildViewById(view, id);
                              if (lytQq != null) {
                                 id = R.id.lyt_user;
                                 RelativeLayout lytUser = (RelativeLayout)ViewBindings.findChildViewById(view, id);
                                 if (lytUser != null) {
                                    id = R.id.lyt_wx;
                                    LinearLayout lytWx = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                    if (lytWx != null) {
                                       id = R.id.toolbar;
                                       // This is the AndroidX appcompat Toolbar, so a platform
                                       // android.widget.Toolbar under this id would fail the cast.
                                       Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
                                       if (toolbar != null) {
                                          id = R.id.txt_actor;
                                          TextView txtActor = (TextView)ViewBindings.findChildViewById(view, id);
                                          if (txtActor != null) {
                                             id = R.id.txt_app;
                                             // txt_app must exist, but its view is only checked
                                             // and not kept in any field.
                                             if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.txt_code;
                                                TextView txtCode = (TextView)ViewBindings.findChildViewById(view, id);
                                                if (txtCode != null) {
                                                   id = R.id.txt_desc;
                                                   TextView txtDesc = (TextView)ViewBindings.findChildViewById(view, id);
                                                   if (txtDesc != null) {
                                                      id = R.id.txt_free;
                                                      // The same cast rule as lyt_invite applies, with
                                                      // BKTextView.
                                                      BKTextView txtFree = (BKTextView)ViewBindings.findChildViewById(view, id);
                                                      if (txtFree != null) {
                                                         id = R.id.txt_general;
                                                         TextView txtGeneral = (TextView)ViewBindings.findChildViewById(view, id);
                                                         if (txtGeneral != null) {
                                                            id = R.id.txt_login;
                                                            TextView txtLogin = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if (txtLogin != null) {
                                                               id = R.id.txt_redeem;
                                                               // Like txt_app, txt_redeem is required but not
                                                               // stored.
                                                               if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                                                                  id = R.id.txt_scan;
                                                                  TextView txtScan = (TextView)ViewBindings.findChildViewById(view, id);
                                                                  if (txtScan != null) {
                                                                     id = R.id.txt_title;
                                                                     TextView txtTitle = (TextView)ViewBindings.findChildViewById(view, id);
                                                                     if (txtTitle != null) {
                                                                        // Requires the root itself to be a FrameLayout; any
                                                                        // other root type throws ClassCastException here
                                                                        // even when every child was found.
                                                                        FrameLayout root = (FrameLayout)view;
                                                                        // Twenty views plus the root are passed, in the
                                                                        // constructor's parameter order.
                                                                        return new ProfileBinding(view, barRight, imgAvatar, imgBg, imgCover, imgQrcode, lytCopy, lytInvite, lytPoster, lytQq, lytUser, lytWx, toolbar, txtActor, txtCode, txtDesc, txtFree, txtGeneral, txtLogin, txtScan, txtTitle);
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after some lookup returned null. Because id is updated before each lookup and
      // the search stops at the first null, the message names the first missing view in the order
      // above. For example, if img_cover and txt_title are both absent, it names img_cover, in the
      // package:type/entry form getResourceName returns.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
