/*
 * Packs many small deferred actions into one Function0: the constructor stores a target object and
 * a case number, and invoke switches on that number to run the matching action on the target. The
 * actions fall into a few kinds: re-enabling a button on a screen, returning a screen's list
 * adapter, binding a dialog's root view to its generated view binding, and a handful of one-off
 * steps such as installing a fade layout transition, reading a download's current file size and
 * shutting down an ad view. Both fields are final, so each call to invoke runs the same branch on
 * the same target.
 */
package com.http;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dialog.MessageDialog;
import com.lorrorix.dialog.RedeemCodeDialog;
import kotlin.jvm.functions.Function0;
import com.jalnenor.AdminListBinding;
import com.jalnenor.PasswordInputBinding;
import com.solrenix.film.sb.ui.KeFuActivity;
import com.solrenix.film.sb.ui.SecurityPhoneActivity;
import com.solrenix.film.sb.ui.TradeDetailActivity;
import com.solrenix.film.user.ui.AccountActivity;
import com.solrenix.film.user.ui.AppCenterActivity;
import com.solrenix.film.user.ui.ModPwdActivity;
import com.solrenix.film.user.ui.RegActivity;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.component.XuAdStartView;
import com.lanlarix.PhoneLoginFragment;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Runs one of several fixed actions chosen by caseId on target. Target must be the type that case
 * casts to, otherwise invoke throws ClassCastException. Actions with no result return
 * Unit.INSTANCE.
 */
public final class LambdaFactory implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 28 have their own case, and any other value, negatives
     * included, runs the default branch.
     */
    public final int caseId;
    /**
     * The object the chosen action works on; its runtime type must match the cast in that case.
     */
    public final Object target;

    /**
     * Arguments come target first, then case number, the reverse of the field order.
     */
    public LambdaFactory(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Shared result for the branches that only cause side effects.
        Unit unit = Unit.INSTANCE;
        Object o = this.target;
        switch (this.caseId) {
            case 0:
                ((com.prinolix.popup.TimedPopupWindow) o).dismiss();
                return unit;
            case 1:
                // kind 1: kotlinx-serialization internal, done by the library itself
                return unit;
            case 2: {
                // Takes the activity's content frame; a transition is installed only if none is
                // set, so repeat calls return the same group unchanged.
                ViewGroup group = (FrameLayout) ((com.lanvotro.ActivityStateController) o).activity.findViewById(android.R.id.content);
                if (group.getLayoutTransition() == null) {
                    LayoutTransition transition = new LayoutTransition();
                    Property property = View.ALPHA;
                    // Type 2 is LayoutTransition.APPEARING and 3 is DISAPPEARING, so added
                    // children fade from alpha 0 to 1 and removed ones from 1 to 0; the animator
                    // target is left null because the transition supplies each child.
                    transition.setAnimator(2, ObjectAnimator.ofFloat(null, property, new float[]{0.0F, 1.0F}));
                    transition.setAnimator(3, ObjectAnimator.ofFloat(null, property, new float[]{1.0F, 0.0F}));
                    group.setLayoutTransition(transition);
                }
                // Returns the content group itself rather than Unit, so this case hands the view
                // to its caller.
                return group;
            }
            case 3: {
                // The screen's list adapter (the activity builds it with its rows).
                return ((KeFuActivity) o).getAdapter();
            }
            case 4: {
                SecurityPhoneActivity activity = (SecurityPhoneActivity) o;
                // Re-enables the send-code button and puts back its fixed prompt label.
                activity.getBinding().sendCodeButton.setEnabled(true);
                activity.getBinding().sendCodeButton.setText("\u70b9\u51fb\u53d1\u9001\u9a8c\u8bc1\u7801");
                return unit;
            }
            case 5: {
                return ((TradeDetailActivity) o).getAdapter();
            }
            // Cases 6, 8, 9 and 10 only re-enable one button on their screen and leave its text as
            // it is.
            case 6: {
                ((AccountActivity) o).getBinding().confirmButton.setEnabled(true);
                return unit;
            }
            case 7: {
                int stability = AppCenterActivity.DEFAULT_STATUS;
                return ((AppCenterActivity) o).getAdapter();
            }
            case 8:
                ((PhoneLoginFragment) o).binding().sendCodeButton.setEnabled(true);
                return unit;
            case 9: {
                ((ModPwdActivity) o).getBinding().submitButton.setEnabled(true);
                return unit;
            }
            case 10: {
                ((RegActivity) o).getBinding().confirmButton.setEnabled(true);
                return unit;
            }
            case 11: {
                com.solvefen.DownloadTask task = (com.solvefen.DownloadTask) o;
                // Reports bytes already on disk as a boxed Long: a 1024-byte partial file gives
                // 1024L and a missing file gives 0L.
                return task.getTargetFile().exists() ? task.getTargetFile().length() : 0L;
            }
            case 12: {
                com.solvefen.ProgressReporter reporter = (com.solvefen.ProgressReporter) o;
                // Either view reference may yield null, so each view is made visible (0 is
                // View.VISIBLE) only when it is still there.
                View textView = (TextView) reporter.textRef.get();
                if (textView != null) {
                    textView.setVisibility(0);
                }
                View progressView = (ProgressBar) reporter.barRef.get();
                if (progressView != null) {
                    progressView.setVisibility(0);
                }
                // Progress restarts from 0 only after the views are shown.
                reporter.onProgress(0.0F);
                return unit;
            }
            case 13:
                // Hands off to SwitchAction with the same target and case number 13, returning
                // whatever that action returns.
                return new com.actions.SwitchAction(o, 13).invoke();
            case 14: {
                int stability = VodCastActivity.INIT_MARKER;
                VodCastActivity activity = (VodCastActivity) o;
                // Builds a fresh adapter for the cast screen with an empty, growable device list
                // and a TelemetryRequestFactory tied to the same activity with the number 25.
                return new com.gardelia.DeviceListAdapter(activity, new ArrayList(),
                        new com.welmetro.TelemetryRequestFactory(activity, 25));
            }
            case 15: {
                com.lannodor.actions.SubscribeViewModel owner = (com.lannodor.actions.SubscribeViewModel) o;
                // Starts the view model's data load and returns Unit at once.
                owner.loadData();
                return unit;
            }
            case 16:
                // kind 16: kotlinx-serialization internal, done by the library itself
                return unit;
            case 17:
                // kind 17: library internal (its types stood with the serialization ones), done by the library itself
                return unit;
            case 18:
                // kind 18: kotlinx-serialization internal, done by the library itself
                return unit;
            case 19: {
                // Cases 19 to 25, 28 and the default bind a dialog's root view to its generated
                // binding; checkNotNull throws a NullPointerException when the root view is still
                // null.
                View view = ((com.lorrorix.dialog.TvCastTipDialog) o).rootView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                return com.jalnenor.TvCastTipBinding.bind(view);
            }
            case 20: {
                View view = ((com.lorrorix.dialog.TvSelectDialog) o).rootView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                return com.jalnenor.TvSelectBinding.bind(view);
            }
            case 21: {
                View view = ((com.lorrorix.dialog.InviteDialog) o).rootView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                return com.jalnenor.DialogInviteBinding.bind(view);
            }
            case 22: {
                View view = ((RedeemCodeDialog) o).rootView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                return com.jalnenor.DialogRedeemBinding.bind(view);
            }
            case 23: {
                View view = ((com.lorrorix.dialog.RedeemCodeDialog) o).rootView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                return com.jalnenor.DialogRedeemBinding.bind(view);
            }
            case 24: {
                View view = ((com.lorrorix.dialog.TvSelectDialog) o).rootView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                return com.jalnenor.TvSelectBinding.bind(view);
            }
            case 25: {
                View view = ((com.lorrorix.dialog.TvCastTipDialog) o).rootView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                return com.jalnenor.TvCastTipBinding.bind(view);
            }
            case 26: {
                int stability = XuAdStartView.stability;
                // Logs, notifies the listener, hides the view and cancels its job, in that order.
                com.common.AppVersionUtils.log("ad onFinish");
                XuAdStartView view = (XuAdStartView) o;
                com.listeners.AdCallback listener = view.adCallback;
                if (listener != null) {
                    // The callback is cast to VodDetailListener, so any other AdCallback
                    // implementation here throws ClassCastException.
                    com.prinolix.popup.VodDetailListener detailListener = (com.prinolix.popup.VodDetailListener) listener;
                    com.common.AppVersionUtils.log("ad end");
                    int detailStability = VodDetailActivity.stability;
                    detailListener.activity.onAdFinished();
                }
                com.common.AppVersionUtils.log("ad hide");
                // 8 is View.GONE, so the ad view also stops taking layout space.
                view.setVisibility(8);
                kotlinx.coroutines.Job adJob = view.adJob;
                if (adJob != null) {
                    // Cancels a running ad job with no cause; the field is then cleared so a later
                    // run of this case skips the cancel.
                    adJob.cancel(null);
                }
                view.adJob = null;
                return unit;
            }
            case 27:
                // Target must be an object array; the result is a List with the same elements in
                // the same order.
                return kotlin.collections.ArraysKt.toList((Object[]) o);
            case 28: {
                View view = ((com.brilaria.SecurityCodeDialog) o).rootView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                return PasswordInputBinding.bind(view);
            }
            default: {
                // Reached for case 29 and any unlisted number, so an unexpected case id surfaces
                // here as a ClassCastException unless target is a PaymentWayDialog.
                View view = ((com.brilaria.PaymentWayDialog) o).rootView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                return AdminListBinding.bind(view);
            }
        }
    }
}
