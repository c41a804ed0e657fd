/*
 * Binds a TagTab to a single tab label. setVariable stores the tab and marks it dirty, and
 * executeBindings copies its name and selected state into the label when any dirty bit is set. The
 * flags are read and cleared under the object's lock.
 */
package com.velvinia.vod.databinding;

import android.view.View;

import com.adapter.AdapterDataSetter;
import com.b.bk.BKTextView;
import com.c.data.TagTab;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class TagTabItemBinding2 extends ThreadTabItemBinding {

    /**
     * Bit 1 is set by setVariable and bit 2 by the constructor for the first bind; the initial -1
     * only holds until the constructor overwrites it.
     */
    public long mDirtyFlags = -1L;
    public final BKTextView tabName;

    public TagTabItemBinding2(View root) {
        this(root, ItemBinder.mapBindings(root, 1, null));
    }

    // The views are looked up once, before the super call.
    private TagTabItemBinding2(View root, Object[] bindings) {
        super(null, 0, root);
        this.tabName = (BKTextView) bindings[0];
        this.tabName.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only ID 4 is handled; any other ID returns false.
        if (4 == variableId) {
            this.tagTab = (TagTab) variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String name = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TagTab tagTab = this.tagTab;
        boolean isSelected = false;
        // A null tab leaves name null and isSelected false, so the label gets null text and an
        // unselected state.
        if ((dirtyFlags & 3L) != 0L && tagTab != null) {
            isSelected = tagTab.isSelected();
            name = tagTab.getName();
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapter.setText(this.tabName, name);
            AdapterDataSetter.setSelected(this.tabName, isSelected);
        }

    }
}
