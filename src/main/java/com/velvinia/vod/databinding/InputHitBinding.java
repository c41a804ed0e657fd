/*
 * Wraps the input hint row, a LinearLayout root holding one BKTextView found by txt_input_hit.
 * Every accessor besides getRoot hands back that same BKTextView instance. So text, listeners or
 * visibility set through any one of them are seen through all the others.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputHitBinding implements ViewBinding {
   /**
    * Public and typed as LinearLayout, so callers can reach the row's layout without casting
    * getRoot.
    */
   public final LinearLayout rootView;
   public final BKTextView inputHit;

   @Override public View getRoot() { return rootView; }

   /** The hint text, under the names the comment screens read it by. */
   public BKTextView getHintView() { return inputHit; }

   public BKTextView getInputHint() { return inputHit; }

   public BKTextView getCommentView() { return inputHit; }

   public BKTextView getReplyHint() { return inputHit; }
   public BKTextView getCommentInput() { return inputHit; }
   public BKTextView getCommentBar() { return inputHit; }

   /** The row the comment screens open their input sheet from, under their names. */
   public BKTextView getReply() { return inputHit; }

   public BKTextView getReplyView() { return inputHit; }

   public InputHitBinding(LinearLayout rootView, BKTextView inputHit) {
      this.rootView = rootView;
      this.inputHit = inputHit;
   }

   @NonNull
   public static InputHitBinding bind(@NonNull View rootView) {
      int id = R.id.txt_input_hit;
      BKTextView inputHit = (BKTextView)ViewBindings.findChildViewById(rootView, id);
      if (inputHit == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         // This cast throws ClassCastException if the root is not a LinearLayout, and it runs only
         // after the child lookup has succeeded.
         return new InputHitBinding((LinearLayout)rootView, inputHit);
      }
   }
}
