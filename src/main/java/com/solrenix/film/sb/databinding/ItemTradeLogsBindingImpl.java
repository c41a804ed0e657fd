/*
 * Binds one TradeItem to a four-text row. The constructor takes the views from mapBindings and
 * requests a first pass, and setVariable stores a new item and requests another. executeBindings
 * clears the pending flags under the lock before writing.
 */
package com.solrenix.film.sb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalnenor.ItemBinder;
import com.solrenix.film.sb.data.TradeItem;
import com.text.TextBindingAdapter;

/**
 * Data-binding implementation of the withdrawal log row (item_trade_logs): the title, time, amount
 * and status of the bound TradeItem. Bit 0x1 marks a changed order, bit 0x2 the initial bind.
 */
public final class ItemTradeLogsBindingImpl extends ItemBinder {
    private long dirtyFlags = -1L;

    public final TextView txtTitle;

    public final TextView txtTime;

    public final TextView txtAmount;

    public final TextView txtStatus;

    @Nullable
    public TradeItem item;

    public ItemTradeLogsBindingImpl(View root) {
        // Five slots: the root layout at 0 and the four texts at 1 to 4.
        this(root, ItemBinder.mapBindings(root, 5, null));
    }

    private ItemTradeLogsBindingImpl(View root, Object[] bindings) {
        super(null, 0, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.txtTitle = (TextView) bindings[1];
        this.txtTitle.setTag(null);
        this.txtTime = (TextView) bindings[2];
        this.txtTime.setTag(null);
        this.txtAmount = (TextView) bindings[3];
        this.txtAmount.setTag(null);
        this.txtStatus = (TextView) bindings[4];
        this.txtStatus.setTag(null);
        setRootTag(root);
        // Bit 2 alone marks the initial bind, so the first pass runs even before any item is set.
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
        // Takes variable 4 only; a value of another type would fail this cast.
        this.item = (TradeItem) variable;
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
            // Reading and clearing together under the lock means a setVariable arriving mid-pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = 0L;
        }
        TradeItem item = this.item;
        // Example: right after construction flags is 2, the mask 3 matches, and with no item every
        // text is set to null.
        if ((flags & 3L) != 0L) {
            TextBindingAdapter.setText(this.txtTitle, item == null ? null : item.getTitle());
            TextBindingAdapter.setText(this.txtTime, item == null ? null : item.getCreatedAtText());
            TextBindingAdapter.setText(this.txtAmount, item == null ? null : item.getAmountText());
            TextBindingAdapter.setText(this.txtStatus, item == null ? null : item.getStatusName());
        }
    }
}
