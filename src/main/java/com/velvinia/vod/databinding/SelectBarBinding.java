/*
 * Binds a selectable list screen inside a FrameLayout root: a select-all checkbox, a delete
 * button, the list, an operation bar and a StateLayout. bind requires six ids in a fixed order,
 * da_group among them. It returns the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectBarBinding implements ViewBinding {
   public final AppCompatCheckBox btnAll;
   public final BKTextView btnDelete;
   public final RecyclerView list;
   public final LinearLayout lytOp;
   public final StateLayout lytState;

   private final View rootView;

   @Override public View getRoot() { return rootView; }

   public SelectBarBinding(View rootView, AppCompatCheckBox btnAll, BKTextView btnDelete, RecyclerView list, LinearLayout lytOp, StateLayout lytState) {
      this.rootView = rootView;
      this.btnAll = btnAll;
      this.btnDelete = btnDelete;
      this.list = list;
      this.lytOp = lytOp;
      this.lytState = lytState;
   }

   @NonNull
   public static SelectBarBinding bind(@NonNull View rootView) {
      int id = R.id.btn_all;
      // btn_all is looked up first, so a root missing every view reports btn_all.
      AppCompatCheckBox btnAll = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
      if (btnAll != null) {
         id = R.id.btn_delete;
         BKTextView btnDelete = (BKTextView)ViewBindings.findChildViewById(rootView, id);
         if (btnDelete != null) {
            id = R.id.da_group;
            // da_group must be present for bind to succeed, yet the binding keeps no field for it,
            // so callers that need it have to look it up from getRoot.
            MarketingBoxView group = (MarketingBoxView)ViewBindings.findChildViewById(rootView, id);
            if (group != null) {
               id = R.id.list;
               RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
               if (list != null) {
                  id = R.id.lyt_op;
                  LinearLayout lytOp = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                  if (lytOp != null) {
                     id = R.id.lyt_state;
                     StateLayout lytState = (StateLayout)ViewBindings.findChildViewById(rootView, id);
                     if (lytState != null) {
                        // The root view has to be a FrameLayout.
                        FrameLayout frameLayout = (FrameLayout)rootView;
                        return new SelectBarBinding(rootView, btnAll, btnDelete, list, lytOp, lytState);
                     }
                  }
               }
            }
         }
      }

      // id holds the last id tried. If btn_delete is missing, the nested checks stop there, and
      // the message names btn_delete even when later views are missing as well.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
