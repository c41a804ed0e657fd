package com.solrenix.film.sb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalnenor.ItemBinder;
import com.solrenix.film.sb.data.GameProfit;

/**
 * Data-binding base for the item_income_logs layout: the amount, time and remark of an income
 * record and the bound GameProfit.
 */
public abstract class ItemIncomeLogsBinding extends ItemBinder {
    @NonNull
    public final TextView tvRmbFloat;

    @NonNull
    public final TextView tvRmbRemark;

    @NonNull
    public final TextView tvRmbTime;

    public GameProfit mProfit;

    protected ItemIncomeLogsBinding(View root, TextView tvRmbFloat, TextView tvRmbRemark, TextView tvRmbTime) {
        super(null, 0, root);
        this.tvRmbFloat = tvRmbFloat;
        this.tvRmbRemark = tvRmbRemark;
        this.tvRmbTime = tvRmbTime;
    }
}
