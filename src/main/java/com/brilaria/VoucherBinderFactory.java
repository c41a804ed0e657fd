/*
 * Lazy initializer for TradeVoucherDialog. Index 0 binds TradeVoucherBinding to the dialog's
 * rootView, and any other index creates a VoucherAdapter for the dialog.
 */
package com.brilaria;

import android.view.View;

import com.jalnenor.TradeVoucherBinding;

public final class VoucherBinderFactory implements kotlin.jvm.functions.Function0 {

    public final int index;

    public final TradeVoucherDialog dialog;

    public VoucherBinderFactory(final TradeVoucherDialog dialog, int index) {
        super();
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                View view = dialog.rootView;
                // This throws if the binding is requested before the content view gives the dialog
                // a rootView.
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                return TradeVoucherBinding.bind(view);
            default:
                return new VoucherAdapter(dialog);
        }
    }
}
