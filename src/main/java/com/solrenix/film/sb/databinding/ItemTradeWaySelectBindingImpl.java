/*
 * Binds one TradeAccount to a selectable row: icon, type name and a check mark. The constructor
 * maps four views and requests a first pass, and setVariable stores a new account and requests
 * another. executeBindings clears the flags under the lock before writing all three.
 */
package com.solrenix.film.sb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adapter.AdapterDataSetter;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.jalnenor.ItemBinder;
import com.solrenix.film.sb.data.TradeAccount;
import com.text.TextBindingAdapter;

/**
 * Data-binding implementation of a row of the withdrawal way dialog (item_trade_way_select): the
 * type icon and name of the bound TradeAccount, the check shown on the selected one. Bit 0x1 marks
 * a changed account, bit 0x2 the initial bind.
 */
public final class ItemTradeWaySelectBindingImpl extends ItemBinder {
    private long dirtyFlags = -1L;

    public final ShapeableImageView imgIcon;

    public final TextView txtName;

    public final ImageView imgCheck;

    @Nullable
    public TradeAccount tradeAccount;

    public ItemTradeWaySelectBindingImpl(View root) {
        // Four slots: the root layout, icon, name and check image.
        this(root, ItemBinder.mapBindings(root, 4, null));
    }

    private ItemTradeWaySelectBindingImpl(View root, Object[] bindings) {
        super(null, 0, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.imgIcon = (ShapeableImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.txtName = (TextView) bindings[2];
        this.txtName.setTag(null);
        this.imgCheck = (ImageView) bindings[3];
        this.imgCheck.setTag(null);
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
        // Only variable 4 lands here; the cast fails on anything but a TradeAccount or null.
        this.tradeAccount = (TradeAccount) variable;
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
            // Clearing under the lock keeps a change that arrives during the pass for the next
            // one.
            dirtyFlags = 0L;
        }
        TradeAccount account = this.tradeAccount;
        if ((flags & 3L) != 0L) {
            // A null account passes resource id 0, the same value an account without a type icon
            // carries.
            ImageBindingAdapter.setImageRes(this.imgIcon, account == null ? 0 : account.getTypeResId());
            TextBindingAdapter.setText(this.txtName, account == null ? null : account.getTypeName());
            // An isSelected of true shows the check; false, or no account at all, hides it.
            AdapterDataSetter.setVisible(this.imgCheck, account != null && account.isSelected());
        }
    }
}
