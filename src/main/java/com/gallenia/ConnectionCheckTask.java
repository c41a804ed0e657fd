/*
 * Produces, by caseId, either the lazily created retry dialog of a BaseDialogFragment or a failure
 * toast. Case 0 builds a RetryDialog whose first action is a case-1 task on the same fragment;
 * case 1, like any other id, toasts a fixed message and returns Unit.
 */
package com.gallenia;

import com.dialog.RetryDialog;
import kotlin.jvm.functions.Function0;
import com.toast.ToastUtils;
import com.BrileMex.Hsu;
import kotlin.Unit;

public final class ConnectionCheckTask implements Function0 {
   public final int caseId;
   public final BaseDialogFragment owner;

   public ConnectionCheckTask(BaseDialogFragment owner, int caseId) {
      this.caseId = caseId;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      BaseDialogFragment fragment;
      switch (this.caseId) {
         case 0: {
            fragment = this.owner;
            // requireActivity throws when the fragment is not attached, so the dialog must first
            // be requested while it is.
            return new RetryDialog(fragment.requireActivity(), new ConnectionCheckTask(fragment, 1), new Hsu(fragment, 4));
         }
         default: {
            ToastUtils.showFragmentToast(this.owner, "\u7ebf\u8def\u68c0\u6d4b\u5f02\u5e38\n\u8bf7\u5207\u6362\u5176\u5b83\u7ebf\u8def");
            return Unit.INSTANCE;
         }
      }
   }
}
