/*
 * Data-binding class for a single label chip. setVariable with id 4 stores a VodLabelItem in
 * mLabel and marks it dirty, and executeBindings copies its name and url onto one BKTextView.
 * Changes are tracked in a bit mask that is read and cleared under this object's lock.
 */
package com.velvinia.vod.databinding;

import android.view.View;

import com.adapter.AdapterDataSetter;
import com.b.bk.BKTextView;
import com.solrenix.film.video.data.VodLabelItem;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class VodLabelItemBinding2 extends ItemVodDetailLabelBinding {
    public final BKTextView labelView;
    public long dirtyFlags;

    public VodLabelItemBinding2(View root) {
        // The array has one slot, which the constructor casts to BKTextView and stores as
        // labelView.
        this(root, ItemBinder.mapBindings(root, 1, null));
    }

    // The views are looked up before the superclass constructor runs.
    private VodLabelItemBinding2(View root, Object[] bindings) {
        super(null, 0, root);
        this.dirtyFlags = -1L;
        this.labelView = (BKTextView) bindings[0];
        this.labelView.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // Bit 0x2 forces the first pass to run even before any label is set.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        if (4 == variableId) {
            mLabel = (VodLabelItem) variableValue;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final VodLabelItem item = this.mLabel;
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        String labelName = null;
        String labelUrl = null;
        // With a null label the name and url stay null and are still written, because the second
        // check needs only the dirty bits.
        if (dirtyFlags2 != 0L && item != null) {
            labelName = item.getName();
            labelUrl = item.getUrl();
        }
        if (dirtyFlags2 != 0L) {
            TextBindingAdapter.setText(this.labelView, labelName);
            AdapterDataSetter.setUrl(this.labelView, labelUrl);
        }
    }
}
