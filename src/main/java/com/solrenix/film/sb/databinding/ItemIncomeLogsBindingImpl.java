/*
 * Binds one GameProfit to a row. The constructor maps the four views and schedules a first pass,
 * and setVariable swaps the record and schedules another. executeBindings takes and clears
 * dirtyFlags under the lock, then writes every text in one go.
 */
package com.solrenix.film.sb.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalnenor.ItemBinder;
import com.solrenix.film.sb.data.GameProfit;
import com.text.TextBindingAdapter;

/**
 * Data-binding implementation of the income log row (item_income_logs): the amount (reason "6"
 * green, every other reason red), time and remark of the bound GameProfit. Bit 0x1 marks a changed
 * record, bit 0x2 the initial bind.
 */
public final class ItemIncomeLogsBindingImpl extends ItemIncomeLogsBinding {
    /**
     * Starts with all bits set; the constructor narrows it to 2 before the first rebind.
     */
    private long dirtyFlags = -1L;

    public ItemIncomeLogsBindingImpl(View root) {
        this(root, ItemBinder.mapBindings(root, 4, null));
    }

    private ItemIncomeLogsBindingImpl(View root, Object[] bindings) {
        // Slot order is root, amount, time, remark, so remark takes slot 3 and time slot 2.
        super(root, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvRmbFloat.setTag(null);
        this.tvRmbRemark.setTag(null);
        this.tvRmbTime.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable 4 is accepted; returning false tells the caller this binding lacks that
        // variable.
        if (4 != variableId) {
            return false;
        }
        this.mProfit = (GameProfit) variable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        GameProfit profit = this.mProfit;
        if ((flags & 3L) != 0L) {
            // toPlainString keeps an amount out of exponent form, e.g. 1E+3 shows as 1000.
            TextBindingAdapter.setText(this.tvRmbFloat, profit == null ? null : profit.getProfitCoin().toPlainString());
            if (profit != null) {
                // Example: reason "6" gives green #38CF2F and reason "1" red #fc5b5b; a null
                // record keeps the last color.
                this.tvRmbFloat.setTextColor(Color.parseColor("6".equals(profit.getPayReason()) ? "#38CF2F" : "#fc5b5b"));
            }
            TextBindingAdapter.setText(this.tvRmbTime, profit == null ? null : profit.getCreatedAt());
            TextBindingAdapter.setText(this.tvRmbRemark, profit == null ? null : profit.getPayReasonDesc());
        }
    }
}
