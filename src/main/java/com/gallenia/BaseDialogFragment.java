package com.gallenia;

import android.view.View;

import com.dialog.RetryDialog;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment extends androidx.fragment.app.Fragment implements Retryable {
   public final Lazy dialog;
   public boolean firstShown;
   public Function1 pendingCallback;
   public boolean resumed;
   /** Whether the page has been shown; pages set it in onPageFirstShown. */
   public boolean hasShown;

   public BaseDialogFragment(int layoutId) {
      super(layoutId);
      // The dialog is created on first use, not when the fragment is constructed.
      this.dialog = kotlin.LazyKt.lazy(new ConnectionCheckTask(this, 0));
   }

   public void onFirstShow(boolean retry) {
      this.onPageFirstShown();
      this.loadData(false);
      this.reloadData(false);
   }

   /** Builds the page's views once its view exists; pages name this step in one of these ways. */
   @Override
   public void retry() {
      this.initView();
      this.setupViews();
      this.onBindPage();
      this.onViewCreated();
      this.setupTabs();
   }

   public void initView() {
   }

   public void setupViews() {
   }

   public void onBindPage() {
   }

   public void onViewCreated() {
   }

   public void setupTabs() {
   }

   /** Loads the page's data: on its first showing, or again when refresh is true. */
   public void loadData(boolean refresh) {
   }

   /** Loads the page's data: on its first showing, or again (by a retry) when force is true. */
   public void reloadData(boolean force) {
   }

   public void onPageFirstShown() {
   }

   public void onVisibilityChanged(boolean visible) {
   }

   /** The page became visible (resumed and not hidden). */
   public void jIq() {
   }

   /** The page stopped being visible. */
   public void ZVk() {
   }

   /** The page's view is gone. */
   public void h9M() {
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      this.onVisibilityChanged(!hidden);
      if (hidden) {
         this.ZVk();
      } else if (this.resumed) {
         if (!this.firstShown) {
            this.onFirstShow(true);
            this.firstShown = true;
         }
         this.jIq();
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.h9M();
   }

   @Override
   public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Every call here leads to retry().
      this.retry();
   }

   @Override
   public void onResume() {
      super.onResume();
      this.resumed = true;
      // onFirstShow(true) runs at most once, on the first resume where OAh() is false.
      if (!this.firstShown && !this.isHidden()) {
         this.onFirstShow(true);
         this.firstShown = true;
      }
      if (!this.isHidden()) {
         this.jIq();
      }
   }

   @Override
   public void onPause() {
      super.onPause();
      this.resumed = false;
      if (!this.isHidden()) {
         this.ZVk();
      }
   }

   public final void setLineRetry(Function1 callback) {
      // Shows only when OAh() and gU7_2 are false, the fragment is resumed and the dialog is not
      // already showing. Otherwise callback is not stored.
      if (!this.isHidden() && !this.isDetached() && this.resumed && !((RetryDialog)this.dialog.getValue()).isShowing()) {
         this.pendingCallback = callback;
         ((RetryDialog)this.dialog.getValue()).showSafely();
      }

   }
}
