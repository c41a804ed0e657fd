/*
 * Binds one TradeStatus to a row of title, time and a nested voucher list. The constructor takes
 * five mapped views, gives the list a LinearLayoutManager and requests a first pass. setVariable
 * stores a new status and requests another. executeBindings clears the flags under the lock,
 * writes both texts and hands the vouchers to the list.
 */
package com.solrenix.film.sb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalnenor.ItemBinder;
import com.solrenix.film.sb.util.SimpleVoucherList;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.solrenix.film.sb.data.TradeStatus;
import com.text.TextBindingAdapter;

/**
 * Data-binding implementation of a withdrawal order's status row (item_trade_status_section): the
 * title and time of the bound TradeStatus. Bit 0x1 marks a changed status, bit 0x2 the initial bind.
 */
public final class ItemTradeStatusSectionBindingImpl extends ItemBinder {
    private long dirtyFlags = -1L;

    public final ImageView imgStatus;

    public final TextView txtTitle;

    public final TextView txtTime;

    /** The step's vouchers (proof images); a tap on one opens it (its linkUrl). */
    public final SimpleVoucherList voucherList;

    @Nullable
    public TradeStatus item;

    public ItemTradeStatusSectionBindingImpl(View root) {
        // Five slots: root layout, status image, title, time and voucher list, in that order.
        this(root, ItemBinder.mapBindings(root, 5, null));
    }

    private ItemTradeStatusSectionBindingImpl(View root, Object[] bindings) {
        super(null, 0, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.imgStatus = (ImageView) bindings[1];
        this.imgStatus.setTag(null);
        this.txtTitle = (TextView) bindings[2];
        this.txtTitle.setTag(null);
        this.txtTime = (TextView) bindings[3];
        this.txtTime.setTag(null);
        this.voucherList = (SimpleVoucherList) bindings[4];
        this.voucherList.setTag(null);
        // A RecyclerView lays out nothing without a layout manager, so it is set once here before
        // any setItems call.
        this.voucherList.setLayoutManager(new LinearLayoutManager(root.getContext()));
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
        if (4 != variableId) {
            return false;
        }
        // Variable 4 is the only one taken; other ids return false and leave the row as it was.
        this.item = (TradeStatus) variable;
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
        TradeStatus item = this.item;
        // Both bits share one branch, so a new status and the first pass redraw the same three
        // parts.
        if ((flags & 3L) != 0L) {
            TextBindingAdapter.setText(this.txtTitle, item == null ? null : item.getTitle());
            TextBindingAdapter.setText(this.txtTime, item == null ? null : item.getCreatedAtText());
            // With no status the list receives null rather than an empty list.
            this.voucherList.setItems(item == null ? null : item.getVouchers());
        }
    }
}
