/*
 * Binds one row of the item_vod_source_popup list from the inherited item, a VodPlaySourcesItem
 * set as variable 4. The row and name views come from slots 0 and 1 with their tags left set.
 * Pending work is a lone boolean with no lock: setVariable raises it, and executeBindings clears
 * it before it always redraws.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adapter.AdapterDataSetter;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.data.VodPlaySourcesItem;
import com.text.TextBindingAdapter;

/** item_vod_source_popup bound: a play source's name, the row selected when it is the one playing. */
public final class ItemVodSourcePopupBindingImpl extends ItemVodSourcePopupBinding {
    private final View itemLayout;
    private final TextView nameText;
    /**
     * True from the start, so hasPendingBindings reports a new row as unbound until the first
     * pass.
     */
    private boolean dirty = true;

    public ItemVodSourcePopupBindingImpl(View root) {
        this(root, ItemBinder.mapBindings(root, 2, null));
    }

    private ItemVodSourcePopupBindingImpl(View root, Object[] b) {
        super(null, 0, root);
        itemLayout = (View) b[0];
        nameText = (TextView) b[1];
        setRootTag(root);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 4) return false;
        item = (VodPlaySourcesItem) variable;
        dirty = true;
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        VodPlaySourcesItem source = item;
        // A null source leaves the row unselected.
        AdapterDataSetter.setSelected(itemLayout, source != null && source.getSelected());
        TextBindingAdapter.setText(nameText, source != null ? source.getName() : null);
    }
}
