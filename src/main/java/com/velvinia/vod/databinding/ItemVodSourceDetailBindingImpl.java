/*
 * Draws one play source row from a VodPlaySourcesItem set as variable 4. The three text views
 * mapped in slots 1 to 3 go to the superclass constructor, and this class adds the dirty bits.
 * setVariable sets bit 0 and the constructor bit 1. executeBindings clears them under the instance
 * lock, then derives the name, tag, selection and a status word, and writes them even when the
 * item is null.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adapter.AdapterDataSetter;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.data.VodPlaySourcesItem;
import com.text.TextBindingAdapter;

/**
 * item_vod_source_detail bound from its VodPlaySourcesItem (variable 4): the source's name and tag,
 * the current one marked (selected, "播放中") and a banned one "不可用".
 */
public final class ItemVodSourceDetailBindingImpl extends ItemVodSourceDetailBinding {
    private long dirtyFlags;

    public ItemVodSourceDetailBindingImpl(View root) {
        this(root, ItemBinder.mapBindings(root, 4, null));
    }

    private ItemVodSourceDetailBindingImpl(View root, Object[] bindings) {
        // Slot order follows the superclass constructor's parameters; the three text fields
        // cleared below are ones it fills.
        super(root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        sourceCountText.setTag(null);
        sourceNameText.setTag(null);
        sourceTypeText.setTag(null);
        setRootTag(root);
        synchronized (this) {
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
        if (variableId != 4) return false;
        sourcesItem = (VodPlaySourcesItem) variable;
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
        if ((flags & 3L) == 0L) return;
        VodPlaySourcesItem item = sourcesItem;
        String name = null, tag = null, state = null;
        boolean selected = false;
        if (item != null) {
            name = item.getName();
            tag = item.getTag();
            selected = item.getSelected();
            // Selection wins over the ban flag: a source both selected and banned shows "播放中", one
            // only banned shows "不可用", and neither leaves null.
            state = selected ? "播放中" : item.isBan() ? "不可用" : null;
        }
        // A null item writes null to every text and unselects the row.
        AdapterDataSetter.setSelected(getRoot(), selected);
        TextBindingAdapter.setText(sourceNameText, name);
        TextBindingAdapter.setText(sourceTypeText, tag);
        TextBindingAdapter.setText(sourceCountText, state);
    }
}
