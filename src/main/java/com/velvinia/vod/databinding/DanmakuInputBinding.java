/*
 * Binds the danmaku input bar, pairing its confirm ImageView with its EditText under a
 * ShadowLayout root. bind looks up btn_confirm first, then input_danmaku, and throws a
 * NullPointerException naming the first one not found.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DanmakuInputBinding implements ViewBinding {
   public final ImageView btnConfirm;
   public final EditText inputDanmaku;

   private final View rootView;

   @Override public View getRoot() { return rootView; }

   public DanmakuInputBinding(View rootView, ImageView btnConfirm, EditText inputDanmaku) {
      this.rootView = rootView;
      this.btnConfirm = btnConfirm;
      this.inputDanmaku = inputDanmaku;
   }

   @NonNull
   public static DanmakuInputBinding bind(@NonNull View rootView) {
      int id = R.id.btn_confirm;
      ImageView btnConfirm = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm != null) {
         id = R.id.input_danmaku;
         EditText inputDanmaku = (EditText)ViewBindings.findChildViewById(rootView, id);
         if (inputDanmaku != null) {
            // The root view has to be a ShadowLayout.
            ShadowLayout shadowLayout = (ShadowLayout)rootView;
            return new DanmakuInputBinding(rootView, btnConfirm, inputDanmaku);
         }
      }

      // Because id is reassigned before each lookup, a missing btn_confirm reports btn_confirm,
      // and a missing input_danmaku reports input_danmaku.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
