/*
 * Shows one channel tab of the search results from a VodSearchTab set as variable 4. The root is
 * itself the only mapped view, so the name text and the selection state are both written to the
 * same BKTextView. Bit 1 from the constructor forces an initial pass and bit 0 from setVariable
 * marks a new tab; executeBindings clears both under the instance lock.
 */
package com.velvinia.vod.databinding;

import android.view.View;

import com.b.bk.BKTextView;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.data.VodSearchTab;
import com.text.TextBindingAdapter;

/**
 * Binds a channel tab of the search results (item_vod_search_tab): its name, selected when it is
 * the channel shown.
 */
public final class ItemVodSearchTabBindingImpl extends ItemBinder {
    public long dirtyFlags = -1L;
    public VodSearchTab tab;
    public final BKTextView nameText;

    public ItemVodSearchTabBindingImpl(View view) {
        this(view, ItemBinder.mapBindings(view, 1, null));
    }

    // One slot, index 0, holds the tab's text view, the row itself.
    private ItemVodSearchTabBindingImpl(View view, Object[] bindings) {
        super(null, 0, view);
        // With a single slot, the cast needs the layout's root to be a BKTextView.
        this.nameText = (BKTextView) bindings[0];
        this.nameText.setTag(null);
        setRootTag(view);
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
    public final boolean setVariable(int variableId, Object obj) {
        if (4 != variableId) {
            return false;
        }
        this.tab = (VodSearchTab) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VodSearchTab tab = this.tab;
        if ((dirty & 3) != 0) {
            TextBindingAdapter.setText(this.nameText, tab == null ? null : tab.getName());
            // A null tab leaves the view unselected, just like a tab whose isSelected is false.
            this.nameText.setSelected(tab != null && tab.isSelected());
        }
    }
}
