/*
 * Shows an ItemKeFu's name in a single TextView row through ItemBinder's deferred rebind.
 * setVariable(4, ...) stores the entry, sets bit 0x1 and schedules a pass. The pass, run on the
 * main thread, takes and clears the flags and writes the name, or null when no entry is set.
 */
package com.jalnenor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solrenix.film.sb.data.ItemKeFu;

/**
 * Data-binding implementation of the customer-service row (item_kefu): the entry's name in kefuText.
 * Bit 0x1 marks a changed entry, bit 0x2 the initial bind.
 */
public final class KefuItemBindingImpl extends KefuItemBinding {
    private long dirtyFlags = -1L;

    public KefuItemBindingImpl(View root) {
        // Two slots: index 0 is the FrameLayout root, index 1 is kefuText (tagged binding_1).
        this(root, ItemBinder.mapBindings(root, 2, null));
    }

    private KefuItemBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.kefuText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only the initial-bind bit is left set, so the first scheduled pass writes the text
            // even with no entry bound.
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
        // A value that is not an ItemKeFu throws ClassCastException; null leaves kefuText empty
        // after the next pass.
        this.mKefu = (ItemKeFu) variable;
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
        if ((flags & 3L) != 0L) {
            // mKefu is read after the flags are taken, so the latest entry set before this pass is
            // the one shown.
            this.kefuText.setText(mKefu == null ? null : mKefu.getName());
        }
    }
}
