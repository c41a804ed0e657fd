/*
 * Data-binding implementation for one episode row. It keeps a bit set of pending changes and
 * writes the item into the views only when executeBindings finds a bit set. The constructor maps
 * the row's views, clears their tags and requests the first bind. setVariable stores a new item
 * and requests another. On each pass the row is selected and the animation shown exactly when the
 * item is selected, and the title text comes from the item.
 */
package com.solrovan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adapter.AdapterDataSetter;
import com.airbnb.lottie.LottieAnimationView;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.text.TextBindingAdapter;

/**
 * item_vod_detail_episode bound from its VodEpisodeItem (variable 4): the episode's title, the
 * playing one selected with its animation shown.
 */
public final class ItemVodDetailEpisodeBindingImpl extends ItemVodDetailEpisodeBinding {
    /**
     * The title view, kept here because the superclass receives only the animation view.
     */
    private final TextView titleText;
    /**
     * Bit 1 marks a new item from setVariable, and bit 2 marks the first full bind requested by
     * the constructor. Every executeBindings pass clears both bits.
     */
    private long dirtyFlags;

    public ItemVodDetailEpisodeBindingImpl(View root) {
        // mapBindings collects three views: [0] the root, [1] the animation and [2] the title,
        // which the private constructor reads in that order.
        this(root, ItemBinder.mapBindings(root, 3, null));
    }

    private ItemVodDetailEpisodeBindingImpl(View root, Object[] bindings) {
        super(root, (LottieAnimationView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        animation.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Starting at 2 makes hasPendingBindings true, so the first executeBindings pass runs
            // before any item is set and binds a null item as unselected.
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
        // Any other variable id returns false and leaves the item and the flags untouched.
        if (variableId != 4) return false;
        item = (VodEpisodeItem) variable;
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
            // The flags are read and cleared under the lock, so a setVariable that runs after this
            // point sets bit 1 again for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // For example, the constructor sets flags to 2 and setVariable ORs in 1, giving 3. Since 3
        // & 3 is nonzero, this pass binds; a later pass with no changes reads 0 and returns early.
        if ((flags & 3L) == 0L) return;
        VodEpisodeItem episode = item;
        // A null item counts as unselected: the row is not selected, the animation is hidden and
        // the title is set to null.
        boolean selected = episode != null && episode.getSelected();
        AdapterDataSetter.setSelected(getRoot(), selected);
        AdapterDataSetter.setVisible(animation, selected);
        TextBindingAdapter.setText(titleText, episode != null ? episode.getTitle() : null);
    }
}
