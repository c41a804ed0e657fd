/*
 * Full-height sliding dialog that pages through vouchers in a ViewPager2 backed by a
 * VoucherAdapter. A VoucherPageListener updates the page counter. The binding and the adapter are
 * both created lazily by VoucherBinderFactory.
 */
package com.brilaria;

import android.content.Context;
import android.view.Window;

import com.jalnenor.TradeVoucherBinding;
import com.solrenix.film.sb.R;
import com.slide.SlideDialog;
import kotlin.Lazy;

public final class TradeVoucherDialog extends SlideDialog {

    public final Lazy binding = kotlin.LazyKt.lazy(new VoucherBinderFactory(this, 0));

    public TradeVoucherDialog(Context context) {
        super(context);
        kotlin.Lazy adapter = kotlin.LazyKt.lazy(new VoucherBinderFactory(this, 1));

        Window window = (Window) this.getWindow();
        if (window != null) {
            // Flag 2 is FLAG_DIM_BEHIND, which lets the 0.6 dim amount darken what lies behind the
            // dialog.
            window.addFlags(2);
            window.setDimAmount(0.6F);
        }

        this.setHeight(-1);
        // The lazy binding needs rootView, so it is first read only after the content view is set.
        this.setContentView(R.layout.dialog_trade_voucher);
        ((TradeVoucherBinding) binding.getValue()).viewPager.registerOnPageChangeCallback(new VoucherPageListener(this));
        ((TradeVoucherBinding) binding.getValue()).viewPager.setAdapter((VoucherAdapter) adapter.getValue());
    }

}
