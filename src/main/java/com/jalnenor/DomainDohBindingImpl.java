/*
 * Keeps a row of three views in step with one Doh model through ItemBinder's deferred rebind.
 * setVariable stores the item under variable 4, sets bit 0 and schedules a rebind. executeBindings
 * later takes and clears the dirty flags under the lock, then rewrites the name text, the check
 * visibility and the row's selected state. The constructor sets bit 1, so the first pass runs even
 * before any item is set.
 */
package com.jalnenor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.c.data.Doh;
import com.text.TextBindingAdapter;

/** Binds one DoH server row: its name, and a check mark and selected state on the chosen one. */
public final class DomainDohBindingImpl extends ItemBinder {
    // bit 0: item changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView nameView;
    public final ImageView imgCheck;
    public Doh item;

    public DomainDohBindingImpl(View root) {
        // Three slots: index 0 is the root (tag ending in _0); 1 and 2 are the views tagged
        // binding_1 and binding_2.
        this(root, ItemBinder.mapBindings(root, 3, null));
    }

    private DomainDohBindingImpl(View root, Object[] bindings) {
        super(null, 0, root);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags that mapBindings read are cleared once used. setRootTag then stores this
        // binding on the root under R.id.dataBinding, which mapBindings checks so it does not
        // enter views that are already bound.
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.imgCheck = (ImageView) bindings[2];
        this.imgCheck.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Replaces the initial -1 with only the full-rebind bit, so hasPendingBindings stays
            // true until the first executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 != variableId) {
            return false;
        }
        // A value of another type throws ClassCastException. null is accepted and, on the next
        // pass, clears the name, hides the check and unselects the row.
        this.item = (Doh) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Doh doh = this.item;
        // Mask 3 covers both bits, so the views are rewritten after a new item or the initial
        // bind. Flags of 0 skip the writes.
        if ((dirtyFlags & 3L) != 0) {
            String name = doh != null ? doh.getName() : null;
            boolean selected = doh != null && doh.isSelected();
            TextBindingAdapter.setText(this.nameView, name);
            AdapterDataSetter.setVisible(this.imgCheck, selected);
            AdapterDataSetter.setSelected(this.rootLayout, selected);
        }
    }
}
