package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.layouts.LayoutBinding;
import com.solrenix.film.video.R;
import com.views.ViewUtils;

/**
 * View binding for the input hint row; the root must be a LinearLayout.
 */
public final class InputHitBinding implements LayoutBinding {
   public final LinearLayout rootView;
   public final BKTextView inputHit;

   public InputHitBinding(LinearLayout rootView, BKTextView inputHit) {
      this.rootView = rootView;
      this.inputHit = inputHit;
   }

   @NonNull
   public static InputHitBinding bind(@NonNull View rootView) {
      int id = R.id.txt_input_hit;
      BKTextView inputHit = (BKTextView)ViewUtils.findChildViewById(rootView, id);
      if (inputHit == null) {
         // The exception names the missing txt_input_hit id.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         // The cast throws ClassCastException if the root is not a LinearLayout.
         return new InputHitBinding((LinearLayout)rootView, inputHit);
      }
   }
}
