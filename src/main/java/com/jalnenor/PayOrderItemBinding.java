/*
 * Data-bound row that shows a PayOrder in a ConstraintLayout root and four TextViews held by
 * PayLogItemBinding. setVariable stores the order and sets dirty bit 0x1, and the constructor sets
 * bit 0x2 so the first pass binds even before any order is set. executeBindings takes and clears
 * the bits under the object lock, then fills every view in one pass when either bit was set. All
 * reads and writes of pendingFlags happen inside synchronized blocks.
 */
package com.jalnenor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrenix.film.sb.data.PayOrder;

public final class PayOrderItemBinding extends PayLogItemBinding {
    // dirty flags
    public long pendingFlags = -1L;

    @NonNull
    public final ConstraintLayout root;

    /**
     * mapBindings is asked for 5 slots, matching the five views the private constructor takes from
     * the array.
     */
    public PayOrderItemBinding(View root) {
        this(root, ItemBinder.mapBindings(root, 5, null));
    }

    private PayOrderItemBinding(View root, Object[] bindings) {
        // Slots 4 to 1 are cast to TextView and handed to the superclass in that order; a slot of
        // another type throws ClassCastException.
        super(root, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        // Tags on the root and the four text views are set to null after mapping.
        this.root.setTag(null);
        this.orderNoText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Overwrites the field's initial -1 with only bit 0x2, the initial-bind bit, before
            // the rebind request below.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x2 left from construction until
            // executeBindings first runs.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id stores nothing and returns false.
        if (4 == variableId) {
            this.mPay = (PayOrder) variable;
            synchronized(this) {
                // Bit 0x1 means the order changed; OR keeps any bit already pending.
                pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setVariable that runs after
            // this point sets a new bit and causes another pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        PayOrder payOrder = this.mPay;
        java.lang.String payOrderTitle = null;
        java.lang.String payOrderStatusName = null;
        java.lang.String payOrderAmountText = null;
        java.lang.String payOrderCreatedAtText = null;
        boolean payOrderIsSuccess = false;

        // Mask 0x3 covers both bits. Example: right after construction the flags are 2, 2 & 3 = 2,
        // so this branch runs with a null order and the views get null texts and unselected state.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order every local keeps its default (null texts, false), so the
                // views are cleared rather than left stale.
                if (payOrder != null) {
                    // read payOrder.title
                    payOrderTitle = payOrder.getTitle();
                    // read payOrder.statusName
                    payOrderStatusName = payOrder.getStatusName();
                    // read payOrder.amountText
                    payOrderAmountText = payOrder.getAmountText();
                    // read payOrder.createdAtText
                    payOrderCreatedAtText = payOrder.getCreatedAtText();
                    // read payOrder.isSuccess()
                    payOrderIsSuccess = payOrder.isSuccess();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root's selected state follows isSuccess, false when there is no order.
            this.root.setSelected(payOrderIsSuccess);
            // Each TextView receives one PayOrder string through TextBindingAdapter.setText, null
            // when there is no order.
            com.text.TextBindingAdapter.setText(this.orderNoText, payOrderStatusName);
            com.text.TextBindingAdapter.setText(this.amountText, payOrderAmountText);
            com.text.TextBindingAdapter.setText(this.statusText, payOrderCreatedAtText);
            com.text.TextBindingAdapter.setText(this.timeText, payOrderTitle);
        }
    }
}
