package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.layouts.LayoutBinding;
import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;
import com.views.ViewUtils;

/**
 * View binding for the danmaku input layout; both child views are required.
 */
public final class DanmakuInputBinding implements LayoutBinding {
   public final ImageView btnConfirm;
   public final EditText inputDanmaku;

   public DanmakuInputBinding(ImageView btnConfirm, EditText inputDanmaku) {
      this.btnConfirm = btnConfirm;
      this.inputDanmaku = inputDanmaku;
   }

   @NonNull
   public static DanmakuInputBinding bind(@NonNull View rootView) {
      int id = R.id.btn_confirm;
      ImageView btnConfirm = (ImageView)ViewUtils.findChildViewById(rootView, id);
      if (btnConfirm != null) {
         id = R.id.input_danmaku;
         EditText inputDanmaku = (EditText)ViewUtils.findChildViewById(rootView, id);
         if (inputDanmaku != null) {
            // The root view has to be a ShadowLayout.
            ShadowLayout shadowLayout = (ShadowLayout)rootView;
            return new DanmakuInputBinding(btnConfirm, inputDanmaku);
         }
      }

      // id always holds the id of the first view that was not found, so the message names it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
