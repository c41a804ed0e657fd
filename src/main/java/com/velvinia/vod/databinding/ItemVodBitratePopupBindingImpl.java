/*
 * Binds one row of the item_vod_bitrate_popup list from the inherited mItem, a PlayUrlItem set as
 * variable 4. It keeps its own references to the two mapped views and tracks pending work with a
 * single unsynchronized boolean that setVariable raises and executeBindings lowers.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adapter.AdapterDataSetter;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.data.PlayUrlItem;
import com.text.TextBindingAdapter;

/** item_vod_bitrate_popup bound: a line's name, the row selected when it is the one playing. */
public final class ItemVodBitratePopupBindingImpl extends ItemVodBitratePopupBinding {
    private final View itemLayout;
    private final TextView nameText;
    private boolean dirty = true;

    public ItemVodBitratePopupBindingImpl(View root) {
        this(root, ItemBinder.mapBindings(root, 2, null));
    }

    private ItemVodBitratePopupBindingImpl(View root, Object[] b) {
        super(null, 0, root);
        // Slot 0 receives the selection state and slot 1 the line's name; their binding tags are
        // left in place.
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
        mItem = (PlayUrlItem) variable;
        dirty = true;
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        PlayUrlItem line = mItem;
        // Selected only for a non-null line whose isSelected is true.
        AdapterDataSetter.setSelected(itemLayout, line != null && line.isSelected());
        TextBindingAdapter.setText(nameText, line != null ? line.getName() : null);
    }
}
