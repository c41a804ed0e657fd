/*
 * Binds the comment panel by finding the comment input row, the RecyclerView list, the StateLayout
 * and the CenteredTitleBar inside one root and returning them as a single holder. The lookups run
 * in a fixed order and stop at the first view that is absent. The resource name of that view goes
 * into a NullPointerException. The comment row is itself wrapped by InputHitBinding, so its own
 * required child is checked as part of this bind.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentPanelBinding implements ViewBinding {
   public final InputHitBinding comment;
   public final RecyclerView list;
   public final StateLayout lytState;
   public final CenteredTitleBar toolbar;

   private final View rootView;

   @Override public View getRoot() { return rootView; }

   public CommentPanelBinding(View rootView, InputHitBinding comment, RecyclerView list, StateLayout lytState, CenteredTitleBar toolbar) {
      this.rootView = rootView;
      this.comment = comment;
      this.list = list;
      this.lytState = lytState;
      this.toolbar = toolbar;
   }

   @NonNull
   public static CommentPanelBinding bind(@NonNull View rootView) {
      int id = R.id.comment;
      View comment = ViewBindings.findChildViewById(rootView, id);
      if (comment != null) {
         // InputHitBinding.bind throws its own NullPointerException if the row lacks
         // txt_input_hit. It also casts the row to LinearLayout. Both checks happen before list,
         // lyt_state or toolbar are looked up.
         InputHitBinding binding = InputHitBinding.bind(comment);
         id = R.id.list;
         RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
         if (list != null) {
            id = R.id.lyt_state;
            StateLayout lytState = (StateLayout)ViewBindings.findChildViewById(rootView, id);
            if (lytState != null) {
               id = R.id.toolbar;
               CenteredTitleBar toolbar = (CenteredTitleBar)ViewBindings.findChildViewById(rootView, id);
               if (toolbar != null) {
                  // The root view has to be a LinearLayout.
                  LinearLayout rootLayout = (LinearLayout)rootView;
                  return new CommentPanelBinding(rootView, binding, list, lytState, toolbar);
               }
            }
         }
      }

      // id still holds the last id tried. For example, if lyt_state is absent, the message names
      // lyt_state and not toolbar, even when the toolbar is missing too.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
