/*
 * Turns a Vod2 into the on-screen state of an item_vod2 card. The constructor looks up six tagged
 * views, then flags a first full bind. setVariable stores the item under id 4 and flags it as
 * changed. Each flag change schedules executeBindings, which takes and clears the flags under the
 * instance lock and, if any were set, pushes the url, cover image, labels and title onto the
 * views; hasPendingBindings reports whether flags remain.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.b.bk.BKTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.data.Vod2;
import com.text.TextBindingAdapter;

/**
 * Binds a vod card (item_vod2): cover, three labels and title from the Vod2 set as variable 4.
 */
public final class ItemVod2BindingImpl extends ItemBinder {
    /**
     * Bit 0 marks a new item and bit 1 the first bind; the -1 start is overwritten with 2 in the
     * constructor.
     */
    public long dirtyFlags = -1L;
    public Vod2 item;
    public final ShapeableImageView cover;
    public final BKTextView topLeftLabel;
    public final BKTextView topRightLabel;
    public final BKTextView bottomLabelText;
    public final TextView title;

    public ItemVod2BindingImpl(View view) {
        this(view, ItemBinder.mapBindings(view, 6, null));
    }

    // Slot 0 is the row, 1 the cover, 2-4 the labels, 5 the title, found by their binding tags.
    private ItemVod2BindingImpl(View view, Object[] bindings) {
        super(null, 0, view);
        ((View) bindings[0]).setTag(null);
        this.cover = (ShapeableImageView) bindings[1];
        // Each view's tag, which let mapBindings find it, is cleared once the reference is held.
        this.cover.setTag(null);
        this.topLeftLabel = (BKTextView) bindings[2];
        this.topLeftLabel.setTag(null);
        this.topRightLabel = (BKTextView) bindings[3];
        this.topRightLabel.setTag(null);
        this.bottomLabelText = (BKTextView) bindings[4];
        this.bottomLabelText.setTag(null);
        this.title = (TextView) bindings[5];
        this.title.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 lets the first pass run with no item yet, drawing every view from null.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (4 != variableId) {
            return false;
        }
        this.item = (Vod2) obj;
        synchronized (this) {
            // OR rather than assign, so a still-pending first-bind bit survives.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Taking and clearing under one lock means a setVariable arriving mid-pass sets fresh bits
        // for the next pass instead of being wiped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 3) == 0) {
            return;
        }
        Vod2 item = this.item;
        String topLeft = item != null ? item.getTopLeftLabel() : null;
        String topRight = item != null ? item.getTopRightLabel() : null;
        String bottom = item != null ? item.getBottomLabel() : null;
        AdapterDataSetter.setUrl(getRoot(), item != null ? item.getUrl() : null);
        ImageBindingAdapter.loadImage(this.cover, item != null ? item.getImageStatic() : null);
        TextBindingAdapter.setText(this.topLeftLabel, topLeft);
        // Hidden only for an empty string: "" hides the label, while "HD" or null leaves it
        // visible.
        AdapterDataSetter.setVisible(this.topLeftLabel, topLeft == null || !topLeft.isEmpty());
        TextBindingAdapter.setText(this.topRightLabel, topRight);
        AdapterDataSetter.setVisible(this.topRightLabel, topRight == null || !topRight.isEmpty());
        TextBindingAdapter.setText(this.bottomLabelText, bottom);
        AdapterDataSetter.setVisible(this.bottomLabelText, bottom == null || !bottom.isEmpty());
        TextBindingAdapter.setText(this.title, item != null ? item.getTitle() : null);
    }
}
