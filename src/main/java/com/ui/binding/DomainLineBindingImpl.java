/*
 * Implements the domain-line row binding. setVariable stores a LineItem and marks it dirty, and
 * executeBindings later pushes the item's selected state, name and loading flag onto the row
 * views. The constructor marks the full-rebind bit so that the first pass binds even without an
 * item. Dirty flags are read and written only under the instance lock. executeBindings clears them
 * before it reads item, so a change that lands during a pass stays pending for the next pass.
 */
package com.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.c.data.LineItem;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class DomainLineBindingImpl extends DomainLineBinding  {

    // Bit 0: item changed, bit 1: full rebind, bits 2/3: selected branch of the last pass
    public long mDirtyFlags;
    public final LinearLayout rootLayout;
    public final ImageView imgCheck;
    public final ImageView imgLoading;

    public DomainLineBindingImpl(View view) {
        // mapBindings is asked for 4 views, and indexes 0 to 3 are read as the root layout, name
        // text, check image and loading image.
        this(view, ItemBinder.mapBindings(view, 4, null));
    }

    private DomainLineBindingImpl(View view, Object[] mapBindings) {
        super(view, (TextView) mapBindings[1]);
        // The flags start at -1 (all bits set) and are overwritten with 2, the full-rebind bit,
        // before the first rebind is requested.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        ImageView checkView = (ImageView) mapBindings[2];
        this.imgCheck = checkView;
        checkView.setTag(null);
        ImageView loadingView = (ImageView) mapBindings[3];
        this.imgLoading = loadingView;
        loadingView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns false for any ID other than 4 and leaves item unchanged.
        if (4 != i) {
            return false;
        }
        this.item = (LineItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LineItem lineItem = this.item;
        // Masking with 3 is non-zero when the item bit or the full-rebind bit is set. For example,
        // the constructor's value 2 gives 2, so the first pass runs even while item is still null.
        long itemDirty = dirtyFlags & 3;
        boolean checkVisible = false;
        boolean selected;
        String name;
        boolean loading;
        if (itemDirty != 0) {
            // A null item binds as not selected, not loading and with a null name.
            if (lineItem != null) {
                selected = lineItem.isSelected();
                name = lineItem.getName();
                loading = lineItem.isLoading();
            } else {
                loading = false;
                name = null;
                selected = false;
            }
            if (itemDirty != 0) {
                // Bits 8 and 4 record which branch selected took; only bit 8 is read below, where
                // it decides whether the loading flag is used.
                if (selected) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        } else {
            loading = false;
            name = null;
            selected = false;
        }
        // With selected true and loading false, bit 8 is set and notLoading becomes true. With
        // selected and loading both true, notLoading is false, so only the loading image shows.
        boolean notLoading = (8 & dirtyFlags) != 0 ? !loading : false;
        long bindDirty = dirtyFlags & 3;
        // The check mark only shows for a selected line that is not loading
        if (bindDirty != 0 && selected) {
            checkVisible = notLoading;
        }
        // The views are touched only when bit 0 or bit 1 was set; a pass with no dirty bits leaves
        // them as they are.
        if (bindDirty != 0) {
            AdapterDataSetter.setSelected(this.rootLayout, selected);
            AdapterDataSetter.setVisible(this.imgCheck, checkVisible);
            AdapterDataSetter.setVisible(this.imgLoading, loading);
            TextBindingAdapter.setText(this.nameView, name);
        }
    }
}
