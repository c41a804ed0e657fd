/*
 * Binds a VodSection3 block to its row with two dirty bits: 0x1 from setVariable with id 4, and
 * 0x2 for the first pass set in the constructor. executeBindings takes and clears the flags under
 * the object's lock, then writes columns and items to the list and title and link to the title
 * view. It extends ItemBinder directly and keeps item and list as its own fields.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.c.data.Header;
import com.c.ui.widget.SimpleVodList;
import com.jalnenor.ItemBinder;
import com.lists.VodListBindings;
import com.solrenix.film.video.data.VodSection3;
import com.text.TextBindingAdapter;

/**
 * Binds a block of item_vod_section3: the header's title (its link on the title row) and the
 * block's vods in a grid of the block's column count.
 */
public final class VodSection3ItemBindingImpl extends ItemBinder {
    public long dirtyFlags;
    public VodSection3 item;
    public final TextView titleText;
    public final SimpleVodList list;

    public VodSection3ItemBindingImpl(View root) {
        this(root, ItemBinder.mapBindings(root, 3, null));
    }

    // Slot 0 is the container, slot 1 the title and slot 2 the vod list.
    private VodSection3ItemBindingImpl(View root, Object[] bindings) {
        // No binding component and no observed local fields, so only setVariable marks the row
        // dirty.
        super(null, 0, root);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.list = (SimpleVodList) bindings[2];
        this.list.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Makes the first pass run with item null, giving 0 columns, null items and a null
            // title.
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
        // Any other id is refused with false and no flag change.
        if (4 == variableId) {
            this.item = (VodSection3) variable;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Returns when neither bit is set, e.g. on a second call with nothing set in between.
        if ((dirtyFlags & 0x3L) == 0L) {
            return;
        }
        final VodSection3 block = this.item;
        Header header = block == null ? null : block.getHeader();
        VodListBindings.setColumns(this.list, block == null ? 0 : block.getCols());
        VodListBindings.setItems(this.list, block == null ? null : block.getList());
        TextBindingAdapter.setTextOrGone(this.titleText, header == null ? null : header.getTitle());
        AdapterDataSetter.setUrl(this.titleText, header == null ? null : header.getUrl());
    }
}
