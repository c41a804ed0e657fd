/*
 * Data binding for a cinema room row. The constructor takes the name text from a two-slot bindings
 * array and requests a first bind. setCinema stores the room, sets dirty bit 0, notifies observers
 * of variable 4 and requests a rebind. executeBindings takes and clears the flags under the lock
 * and updates the name when bit 0 or bit 1 is set.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.TextView;

import com.jalnenor.ItemBinder;
import com.solrenix.film.video.data.CinemaCommon;
import com.text.TextBindingAdapter;

/**
 * Binds a favourite cinema room's row (item_shelf_cinema_select): its name, from the room
 * (variable 4).
 */
public final class CinemaSelectItemBindingImpl extends CinemaSelectItemBinding {

    public long mDirtyFlags = -1L;

    public CinemaSelectItemBindingImpl(View root) {
        this(root, ItemBinder.mapBindings(root, 2, null));
    }

    private CinemaSelectItemBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[1]);
        this.name.setTag(null);
        root.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // Bit 1 asks for a first full bind even before a room is set.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setCinema((CinemaCommon) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setCinema(CinemaCommon cinema) {
        this.mCinema = cinema;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // A null room passes null to the text adapter. Right after construction the flags are
            // 2, so the first bind runs with no room; after setCinema they are 1.
            TextBindingAdapter.setText(this.name, this.mCinema != null ? this.mCinema.getName() : null);
        }
    }
}
