/*
 * Binds one vod category chip: a VodCategory1 gives the text and URL of a single BKTextView. The
 * constructor maps one slot, sets the initial-bind bit and requests a rebind. setVariable stores
 * the category and sets the change bit. executeBindings swaps out the flags under the lock and, if
 * either bit is set, pushes the text and URL into the view.
 */
package com.velvinia.vod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adapter.AdapterDataSetter;
import com.b.bk.BKTextView;
import com.solrenix.film.video.data.VodCategory1;
import com.text.TextBindingAdapter;

public final class ItemVodCategoryBinding extends DataBinding {

    @NonNull
    public final BKTextView textView;

    public ItemVodCategoryBinding(@NonNull View root) {
        // One slot and no id map, so only tagged views are collected.
        this(root, mapBindings(root, 1, null));
    }

    private ItemVodCategoryBinding(@NonNull View root, @NonNull Object[] bindings) {
        super(null, 0, root);
        // Slot 0 must be a BKTextView or construction throws ClassCastException.
        this.textView = (BKTextView) bindings[0];
        ((BKTextView) this.textView).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Setting only the initial bit makes the first pass run with a null category, so the
            // text and URL are set to null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 4 holds the category
        if (4 == variableId) {
            // An unchecked cast: a wrong type for id 4 throws, and other ids return false with
            // nothing changed.
            this.category = (VodCategory1) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the same lock keeps a concurrent setVariable's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringText = null;
        String categoryUrl = null;
        VodCategory1 category = this.category;

        // Example: flags 0x1 after a later setVariable still pass the 0x3 mask, so a changed
        // category is re-read; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (category != null) {
                    // read Category.url
                    categoryUrl = category.getUrl();
                    // read Category.text
                    stringText = category.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.textView, stringText);
            AdapterDataSetter.setUrl(this.textView, categoryUrl);
        }
    }
    // bit 0x1: category changed, bit 0x2: initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
