/*
 * Keeps the voucher dialog's page counter text in step with the page selected in the ViewPager2.
 */
package com.brilaria;

import androidx.viewpager2.widget.ViewPager2;

import com.jalnenor.TradeVoucherBinding;

public final class VoucherPageListener extends ViewPager2.OnPageChangeCallback {

    public final TradeVoucherDialog dialog;

    public VoucherPageListener(TradeVoucherDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onPageSelected(int pos) {
        // Positions start at 0, so one is added: selecting position 2 of 5 vouchers shows 3/5. The
        // count comes from the pager's adapter.
        super.onPageSelected(pos);
        ((TradeVoucherBinding) dialog.binding.getValue())
                .pageIndicator.setText((pos + 1) + "/" + ((TradeVoucherBinding) dialog.binding.getValue()).viewPager.getAdapter().getItemCount());
    }
}
