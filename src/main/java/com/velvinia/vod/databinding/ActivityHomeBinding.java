/*
 * Wraps the home screen's view tree in a binding whose fields hold its required child views. The
 * static bind method looks up eight child IDs in a fixed order and keeps five of them as public
 * fields. It only checks that the banner, coordinator and banner frame exist. The constructor
 * stores the views as given, and getRoot returns the same view that was passed to bind. If any
 * lookup returns null, bind throws a NullPointerException naming the first ID that was missing.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.c.ui.state.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding implements ViewBinding {
   public final BKFrameLayout topButton;
   public final RecyclerView list;
   public final AppBarLayout appBar;
   public final StateLayout stateLayout;
   public final SmartRefreshLayout refreshLayout;

   private final View rootView;

   @Override public View getRoot() { return rootView; }

   public ActivityHomeBinding(View rootView, BKFrameLayout topButton, RecyclerView list, AppBarLayout appBar, StateLayout stateLayout, SmartRefreshLayout refreshLayout) {
      this.rootView = rootView;
      this.topButton = topButton;
      this.list = list;
      this.appBar = appBar;
      this.stateLayout = stateLayout;
      this.refreshLayout = refreshLayout;
   }

   @NonNull
   public static ActivityHomeBinding bind(@NonNull View rootView) {
      // viewId is reassigned before each lookup, so a failed lookup leaves that ID in viewId for
      // the message below. If both the banner and the list are absent, only the banner is
      // reported.
      int viewId = R.id.banner;
      if ((Banner)ViewBindings.findChildViewById(rootView, viewId) != null) {
         viewId = R.id.btn_top;
         BKFrameLayout topButton = (BKFrameLayout)ViewBindings.findChildViewById(rootView, viewId);
         if (topButton != null) {
            viewId = R.id.coordinator;
            if ((CoordinatorLayout)ViewBindings.findChildViewById(rootView, viewId) != null) {
               viewId = R.id.list;
               RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(rootView, viewId);
               if (list != null) {
                  viewId = R.id.lyt_appbar;
                  AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(rootView, viewId);
                  if (appBar != null) {
                     viewId = R.id.lyt_banner;
                     if ((FrameLayout)ViewBindings.findChildViewById(rootView, viewId) != null) {
                        viewId = R.id.lyt_state;
                        StateLayout stateLayout = (StateLayout)ViewBindings.findChildViewById(rootView, viewId);
                        if (stateLayout != null) {
                           viewId = R.id.refresh;
                           SmartRefreshLayout refreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, viewId);
                           if (refreshLayout != null) {
                              // The root must be a FrameLayout; any other root type fails this
                              // cast with a ClassCastException, even after every child was found.
                              FrameLayout root = (FrameLayout)rootView;
                              return new ActivityHomeBinding(rootView, topButton, list, appBar, stateLayout, refreshLayout);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Every failed branch ends here; getResourceName turns the numeric ID into its full resource
      // name for the message.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
