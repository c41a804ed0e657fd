/*
 * Binds the VOD management screen: bind finds twelve child views by ID in a fixed order and
 * returns a binding that keeps eleven of them as public fields. It also keeps the root view, which
 * getRoot returns. The marketing box is only checked for presence and is not kept. The lookups are
 * nested, so the first missing view stops the search and bind throws a NullPointerException naming
 * that view's resource. The constructor stores its arguments as given and performs no checks of
 * its own.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVodManageBinding implements ViewBinding {
   /**
    * Each field is assigned once in the constructor. bind passes only non-null views, but the
    * public constructor accepts whatever values a caller supplies.
    */
   public final AppCompatCheckBox checkAll;
   public final BKTextView deleteButton;
   public final BKTextView loginButton;
   public final RecyclerView list;
   public final RecyclerView listBlock;
   public final LinearLayout emptyLayout;
   public final LinearLayout opLayout;
   public final StateLayout stateLayout;
   public final SmartRefreshLayout refreshLayout;
   public final TextView emptyText;
   public final TextView statsText;


   /**
    * The view bind received, returned unchanged by getRoot.
    */
   private final View rootView;

   @Override public View getRoot() { return rootView; }

   public ActivityVodManageBinding(View rootView, AppCompatCheckBox checkAll, BKTextView deleteButton, BKTextView loginButton, RecyclerView list, RecyclerView listBlock, LinearLayout emptyLayout, LinearLayout opLayout, StateLayout stateLayout, SmartRefreshLayout refreshLayout, TextView emptyText, TextView statsText) {
      this.rootView = rootView;
      this.checkAll = checkAll;
      this.deleteButton = deleteButton;
      this.loginButton = loginButton;
      this.list = list;
      this.listBlock = listBlock;
      this.emptyLayout = emptyLayout;
      this.opLayout = opLayout;
      this.stateLayout = stateLayout;
      this.refreshLayout = refreshLayout;
      this.emptyText = emptyText;
      this.statsText = statsText;
   }

   @NonNull
   public static ActivityVodManageBinding bind(@NonNull View rootView) {
      // Each step first stores the ID it is about to look up in viewId, and the throw at the end
      // relies on this to report the view that was not found. For example, if lyt_op is missing,
      // viewId equals R.id.lyt_op when the nesting falls through.
      int viewId = R.id.btn_all;
      AppCompatCheckBox checkAll = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, viewId);
      if (checkAll != null) {
         viewId = R.id.btn_delete;
         BKTextView deleteButton = (BKTextView)ViewBindings.findChildViewById(rootView, viewId);
         if (deleteButton != null) {
            viewId = R.id.btn_login;
            BKTextView loginButton = (BKTextView)ViewBindings.findChildViewById(rootView, viewId);
            if (loginButton != null) {
               viewId = R.id.da_vod;
               // The marketing box must be present for bind to succeed, yet no field holds it.
               if ((MarketingBoxView)ViewBindings.findChildViewById(rootView, viewId) != null) {
                  viewId = R.id.list;
                  RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(rootView, viewId);
                  if (list != null) {
                     viewId = R.id.list_block;
                     RecyclerView listBlock = (RecyclerView)ViewBindings.findChildViewById(rootView, viewId);
                     if (listBlock != null) {
                        viewId = R.id.lyt_empty;
                        LinearLayout emptyLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, viewId);
                        if (emptyLayout != null) {
                           viewId = R.id.lyt_op;
                           LinearLayout opLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, viewId);
                           if (opLayout != null) {
                              viewId = R.id.lyt_state;
                              StateLayout stateLayout = (StateLayout)ViewBindings.findChildViewById(rootView, viewId);
                              if (stateLayout != null) {
                                 viewId = R.id.refresh;
                                 SmartRefreshLayout refreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, viewId);
                                 if (refreshLayout != null) {
                                    viewId = R.id.txt_empty;
                                    TextView emptyText = (TextView)ViewBindings.findChildViewById(rootView, viewId);
                                    if (emptyText != null) {
                                       viewId = R.id.txt_stats;
                                       TextView statsText = (TextView)ViewBindings.findChildViewById(rootView, viewId);
                                       if (statsText != null) {
                                          // The root must itself be a FrameLayout; otherwise this
                                          // cast throws a ClassCastException even though every
                                          // child was found.
                                          FrameLayout root = (FrameLayout)rootView;
                                          return new ActivityVodManageBinding(rootView, checkAll, deleteButton, loginButton, list, listBlock, emptyLayout, opLayout, stateLayout, refreshLayout, emptyText, statsText);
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

      // Every failing branch falls through to here; getResourceName expands the saved ID into its
      // full resource name for the exception text.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
