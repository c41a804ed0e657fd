/*
 * The activity-side counterpart of ConnectionCheckTask: by caseId it either builds a RetryDialog
 * on the XuArchActivity or shows a fixed message on it. Case 0 passes a case-1 task of the same
 * activity as the dialog's first action, so running that action shows the message; any id other
 * than 0 behaves like 1 and returns Unit.
 */
package com.gallenia;

import com.c.ui.arch.XuArchActivity;
import com.dialog.RetryDialog;
import kotlin.jvm.functions.Function0;
import com.toast.ToastUtils;
import com.BrileMex.Hsu;
import kotlin.Unit;

public final class DialogProviderTask implements Function0 {
   public final int caseId;
   public final XuArchActivity activity;

   public DialogProviderTask(XuArchActivity activity, int caseId) {
      this.caseId = caseId;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      XuArchActivity activity;
      switch (this.caseId) {
         case 0: {
            activity = this.activity;
            int state = XuArchActivity.DEFAULT_STATE;
            return new RetryDialog(activity, new DialogProviderTask(activity, 1), new Hsu(activity, 3));
         }
         default: {
            activity = this.activity;
            int state = XuArchActivity.DEFAULT_STATE;
            ToastUtils.showMessage(activity, "\u7ebf\u8def\u68c0\u6d4b\u5f02\u5e38\n\u8bf7\u5207\u6362\u5176\u5b83\u7ebf\u8def");
            return Unit.INSTANCE;
         }
      }
   }
}
