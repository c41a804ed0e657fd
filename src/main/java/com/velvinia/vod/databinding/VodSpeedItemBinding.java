/*
 * Data-binding class for a playback-speed option row. setVariable with id 4 stores a VodSpeed in
 * vodSpeed, and executeBindings marks the row layout selected and sets its title text from that
 * speed. A long bit mask, read and cleared under this object's lock, decides whether a pass has
 * work to do.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.solrenix.film.video.data.VodSpeed;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class VodSpeedItemBinding extends VodSpeedPopupBinding {
    public final FrameLayout itemLayout;
    public final TextView titleView;
    /**
     * Bit 0x1 means a new speed was set and bit 0x2 a full refresh requested by the constructor.
     */
    public long dirtyFlags;

    public VodSpeedItemBinding(View root) {
        this(root, ItemBinder.mapBindings(root, 2, null));
    }

    // The views are looked up before the superclass constructor runs.
    private VodSpeedItemBinding(View root, Object[] bindings) {
        super(null, 0, root);
        this.dirtyFlags = -1L;
        this.itemLayout = (FrameLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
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
            // The value is cast without a check, so anything other than a VodSpeed or null fails
            // here.
            vodSpeed = (VodSpeed) variableValue;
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
        final VodSpeed speed = this.vodSpeed;
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        boolean speedIsSelected = false;
        String speedTitle = null;
        // A null speed leaves selection false and the title null, so the row is shown unselected.
        if (dirtyFlags2 != 0L && speed != null) {
            speedIsSelected = speed.isSelected();
            speedTitle = speed.getTitle();
        }
        if (dirtyFlags2 != 0L) {
            // Selection is set on the FrameLayout, not on the title, so the whole row reflects it.
            AdapterDataSetter.setSelected(this.itemLayout, speedIsSelected);
            TextBindingAdapter.setText(this.titleView, speedTitle);
        }
    }
}
