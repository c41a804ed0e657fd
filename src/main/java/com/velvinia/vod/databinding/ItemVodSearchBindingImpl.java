/*
 * Turns a VodCommon into the visible state of an item_vod_search row. The constructor takes six
 * tagged views, clears their tags, marks bit 1 and schedules a bind; setVariable with id 4 stores
 * the item, marks bit 0 and schedules another. executeBindings swaps the bits out under the
 * instance lock and returns when neither is set. Otherwise it loads the cover, writes each label
 * and sets its visibility, then writes the title. Unlike the item_vod2 and topic list rows, it
 * sets no url on the row.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.b.bk.BKTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.data.VodCommon;
import com.text.TextBindingAdapter;

/**
 * Binds a search result row of item_vod_search: cover, three corner labels (an empty one hidden)
 * and title. The row's click is the search screen's own.
 */
public final class ItemVodSearchBindingImpl extends ItemBinder {
    /**
     * Bits 0 and 1 as used in setVariable and the constructor; it holds -1 only until the
     * constructor sets 2.
     */
    public long dirtyFlags = -1L;
    public VodCommon item;
    public final ShapeableImageView coverImage;
    public final BKTextView topLeftLabel;
    public final BKTextView topRightLabel;
    public final BKTextView bottomLabel;
    public final TextView titleView;

    public ItemVodSearchBindingImpl(View root) {
        this(root, ItemBinder.mapBindings(root, 6, null));
    }

    // Slot 0 is the row, 1 the cover, 2-4 the labels and 5 the title.
    private ItemVodSearchBindingImpl(View root, Object[] bindings) {
        // The cast of slot 0 needs the layout's root to be a LinearLayout, or construction throws
        // ClassCastException.
        super(null, 0, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.coverImage = (ShapeableImageView) bindings[1];
        this.coverImage.setTag(null);
        this.topLeftLabel = (BKTextView) bindings[2];
        this.topLeftLabel.setTag(null);
        this.topRightLabel = (BKTextView) bindings[3];
        this.topRightLabel.setTag(null);
        this.bottomLabel = (BKTextView) bindings[4];
        this.bottomLabel.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        setRootTag(root);
        synchronized (this) {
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
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // Unchecked cast: a non-VodCommon object throws ClassCastException, while null is
            // accepted and clears the row on the next pass.
            this.item = (VodCommon) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing in one synchronized block means bits set during this pass wait for
        // the next one rather than vanishing.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) == 0L) {
            return;
        }
        final VodCommon item = this.item;
        String topLeft = item == null ? null : item.getTopLeftLabel();
        String topRight = item == null ? null : item.getTopRightLabel();
        String bottom = item == null ? null : item.getBottomLabel();
        ImageBindingAdapter.loadImage(this.coverImage, item == null ? null : item.getImageStatic());
        TextBindingAdapter.setText(this.topLeftLabel, topLeft);
        // Only an empty label is hidden; null stays visible with null text, so a null item leaves
        // all three labels shown.
        AdapterDataSetter.setVisible(this.topLeftLabel, topLeft == null || !topLeft.isEmpty());
        TextBindingAdapter.setText(this.topRightLabel, topRight);
        AdapterDataSetter.setVisible(this.topRightLabel, topRight == null || !topRight.isEmpty());
        TextBindingAdapter.setText(this.bottomLabel, bottom);
        AdapterDataSetter.setVisible(this.bottomLabel, bottom == null || !bottom.isEmpty());
        TextBindingAdapter.setText(this.titleView, item == null ? null : item.getTitle());
    }
}
