/*
 * Concrete binding that pushes a VodLabel1's text and url into one text view, and recomputes only
 * when dirty bits show a change. setVariable stores the item and sets bit 0x1, and the constructor
 * sets bit 0x2 so the first pass always runs. executeBindings takes and clears the bits under the
 * object's lock, then reads the item.
 */
package com.velvinia.vod.databinding;

import android.view.View;

import com.b.bk.BKTextView;
import com.solrenix.film.video.data.VodLabel1;
import com.jalnenor.ItemBinder;

public final class VodLabelItemBinding extends VodLabelBinding {
    public final BKTextView labelText;
    /**
     * Bit 0x1 marks an item change and bit 0x2 marks the first bind still owed; the constructor
     * replaces the start value of -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public VodLabelItemBinding(View rootView) {
        // mapBindings is asked for a single slot, which the private constructor takes as the label
        // view.
        this(rootView, ItemBinder.mapBindings(rootView, 1, null));
    }

    private VodLabelItemBinding(View rootView, Object[] bindings) {
        super(null, 0, rootView);
        this.labelText = (BKTextView) bindings[0];
        this.labelText.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            // With flags at 2, 2 & 0x3 = 2, which is nonzero, so the first executeBindings writes
            // to the view even before any item is set.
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
            mItem = (VodLabel1) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            // Any other variable id changes nothing and reports false, so the caller can tell that
            // the variable was not accepted.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing together means a setVariable that arrives mid-bind sets
            // its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUrl = null;
        java.lang.String itemText = null;
        VodLabel1 item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves both text and url null, and both nulls are still passed to
                // the setters, so the label's previous values do not linger.
                if (item != null) {
                    // read item.url
                    itemUrl = item.getUrl();
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.text.TextBindingAdapter.setText(this.labelText, itemText);
            com.adapter.AdapterDataSetter.setUrl(this.labelText, itemUrl);
        }
    }
}
