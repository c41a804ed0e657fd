/*
 * Concrete binding that pushes a TagTab's name and selected state into one text view, and
 * recomputes only when dirty bits show a change. setVariable stores the item and sets bit 0x1, and
 * the constructor sets bit 0x2 so the first pass always runs. executeBindings takes and clears the
 * bits under the object's lock before it reads the item.
 */
package com.velvinia.vod.databinding;

import android.view.View;

import com.b.bk.BKTextView;
import com.c.data.TagTab;
import com.jalnenor.ItemBinder;

public final class TagTabItemBinding extends TagTabBinding {
    public final BKTextView tabTitle;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means the first bind is still owed; the
     * constructor replaces the start value of -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public TagTabItemBinding(View rootView) {
        // mapBindings is asked for one slot, and the private constructor takes that slot as the
        // title view.
        this(rootView, ItemBinder.mapBindings(rootView, 1, null));
    }

    private TagTabItemBinding(View rootView, Object[] bindings) {
        super(null, 0, rootView);
        this.tabTitle = (BKTextView) bindings[0];
        this.tabTitle.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            // For example, 2 & 0x3 = 2, which is nonzero, so the first executeBindings binds even
            // if no item was ever set.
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
        boolean variableSet = true;
        // 4 is the variable id of the bound item
        if (4 == variableId) {
            mItem = (TagTab) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            // Any other variable id leaves the item and the flags untouched and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing in one locked step means a setVariable that lands during
            // binding sets its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangBooleanItemIsSelected = false;
        java.lang.String itemName = null;
        TagTab item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the name null and selected false, so the tab is cleared and
                // shown unselected instead of keeping its old values.
                if (item != null) {
                    // read item.isSelected
                    javaLangBooleanItemIsSelected = item.isSelected();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.text.TextBindingAdapter.setText(this.tabTitle, itemName);
            com.adapter.AdapterDataSetter.setSelected(this.tabTitle, javaLangBooleanItemIsSelected);
        }
    }
}
