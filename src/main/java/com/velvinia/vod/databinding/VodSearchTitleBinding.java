/*
 * Concrete binding that shows a search keyword in a single BKTextView. setVariable stores the
 * keyword and marks it dirty. executeBindings clears the flags under the lock and writes the
 * keyword when either flag bit is set.
 */
package com.velvinia.vod.databinding;

import android.view.View;

import com.b.bk.BKTextView;
import com.jalnenor.ItemBinder;
import com.text.TextBindingAdapter;

public final class VodSearchTitleBinding extends ItemVodSearchHistoryBinding {

    public long mDirtyFlags = -1L;
    public final BKTextView titleText;

    public VodSearchTitleBinding(View view) {
        // A one-slot array with no ID table; slot 0 is the only view read.
        this(view, ItemBinder.mapBindings(view, 1, null));
    }

    // The views are mapped before the superclass constructor runs.
    private VodSearchTitleBinding(View view, Object[] mapBindings) {
        super(null, 0, view);
        this.titleText = (BKTextView) mapBindings[0];
        this.titleText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Flag 2 makes the first pass write the keyword even before setVariable runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any value other than 4 is refused with false and leaves the keyword unchanged.
        if (4 != i) {
            return false;
        }
        // Throws ClassCastException for an obj that is not a String.
        this.keyword = (String) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and zeroing in one locked step keeps a concurrent setVariable's bit from
            // being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String keyword = this.keyword;
        // Mask 3 matches both the constructor's bit 2 and setVariable's bit 1.
        if ((j & 3) != 0) {
            TextBindingAdapter.setText(this.titleText, keyword);
        }
    }
}
