/*
 * Shows a hot search keyword from a VodHotKey, held in the inherited hotKey field and set as
 * variable 4. Construction maps three tagged views and sets bit 1 for a first pass, and
 * setVariable sets bit 0. executeBindings takes and clears the bits under the instance lock and
 * writes the keyword text only when one of them is set.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.bk.BKTextView;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.data.VodHotKey;
import com.text.TextBindingAdapter;

/**
 * Binds a hot keyword row of item_vod_search_hot_key: the keyword's text.
 */
public final class ItemVodSearchHotKeyBindingImpl extends ItemVodSearchHotKeyBinding {
    /**
     * Starts at -1, but the constructor replaces it with 2 before requesting the first bind.
     */
    public long dirtyFlags = -1L;
    public final BKTextView rankText;
    public final TextView keywordText;

    public ItemVodSearchHotKeyBindingImpl(View view) {
        this(view, ItemBinder.mapBindings(view, 3, null));
    }

    // Slot 0 is the row, slot 1 the rank and slot 2 the keyword.
    private ItemVodSearchHotKeyBindingImpl(View view, Object[] bindings) {
        // Slot 0 must be a LinearLayout for the cast that follows.
        super(null, 0, view);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rankText = (BKTextView) bindings[1];
        this.rankText.setTag(null);
        this.keywordText = (TextView) bindings[2];
        this.keywordText.setTag(null);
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
        this.hotKey = (VodHotKey) obj;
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
        VodHotKey hotKey = this.hotKey;
        // Bits 0 and 1 both lead to the same write; a null key clears the text.
        if ((dirty & 3) != 0) {
            TextBindingAdapter.setText(this.keywordText, hotKey == null ? null : hotKey.getText());
        }
    }
}
