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

   public BaseDialogFragment(int layoutId) {
      super(layoutId);
      // The dialog is created on first use, not when the fragment is constructed.
      this.dialog = kotlin.LazyKt.lazy(new ConnectionCheckTask(this, 0));
   }

   public void onFirstShow(boolean retry) {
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

   }

   @Override
   public void onPause() {
      super.onPause();
      this.resumed = false;
   }

   public final void showDialog(Function1 callback) {
      // Shows only when OAh() and gU7_2 are false, the fragment is resumed and the dialog is not
      // already showing. Otherwise callback is not stored.
      if (!this.isHidden() && !this.isDetached() && this.resumed && !((RetryDialog)this.dialog.getValue()).isShowing()) {
         this.pendingCallback = callback;
         ((RetryDialog)this.dialog.getValue()).showSafely();
      }

   }
}
