/*
 * Redeem-code panel dialog built on a lazily created DialogRedeemBinding. The close button goes to
 * Hsu with selector 19, and the redeem button goes to an ActionDispatcher that also receives the
 * button. ShowFocusListener resets state on each show, and a DismissDispatcher with selector 4
 * handles dismissal.
 */
package com.lorrorix.dialog;

import androidx.fragment.app.FragmentActivity;

import com.b.bk.BKButton;
import com.jalnenor.DialogRedeemBinding;
import com.common.Extensions;
import com.http.LambdaFactory;
import com.hkanD1777250902.t160154.R;
import com.BrileMex.Hsu;
import com.app.mainthread.ActionDispatcher;
import com.pig.AppPanelDialog;
import com.popup.DialogListener;
import com.popup.TvCastCallbacks;
import com.bellavo.ClickUtils;
import com.solvefen.DismissDispatcher;

public final class RedeemCodeDialog extends AppPanelDialog {

    public final DialogListener listener;
    public final TvCastCallbacks.RedeemViewModel viewModel;
    public final kotlin.Lazy binding;

    public boolean ready;

    public RedeemCodeDialog(FragmentActivity activity, DialogListener listener, TvCastCallbacks.RedeemViewModel viewModel) {
        super(activity, 6);
        this.listener = listener;
        this.viewModel = viewModel;
        binding = kotlin.LazyKt.lazy(new LambdaFactory(this, 23));
        this.ready = true;

        setWindowRatio(0.6F);
        setContentView(R.layout.dialog_tv_code);

        ClickUtils.setDebouncedClick(((DialogRedeemBinding) binding.getValue()).btnClose, 1000L, new Hsu(this, 19));

        BKButton btnRedeem = ((DialogRedeemBinding) binding.getValue()).btnRedeem;
        ClickUtils.setDebouncedClick(btnRedeem, 1000L, new ActionDispatcher(this, btnRedeem, 20));

        // Each show runs ShowFocusListener case 2, which sets ready back to true and empties
        // inputCode, so a reopened dialog starts without the code typed before.
        setOnShowListener(new ShowFocusListener(this, 2));

        setOnDismissListener(new DismissDispatcher(this, 4));
    }
}
