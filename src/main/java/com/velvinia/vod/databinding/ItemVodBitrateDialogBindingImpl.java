/*
 * Binds one row of the item_vod_bitrate_dialog list from the inherited playUrlItem, set as
 * variable 4. A plain boolean replaces dirty bits: setVariable raises it and executeBindings drops
 * it and always redraws, with no lock around either.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adapter.AdapterDataSetter;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.data.PlayUrlItem;
import com.text.TextBindingAdapter;

/** item_vod_bitrate_dialog bound: a line's name, the row selected when it is the one playing. */
public final class ItemVodBitrateDialogBindingImpl extends ItemVodBitrateDialogBinding {
    /**
     * Starts true so hasPendingBindings reports a freshly built row as unbound.
     */
    private boolean dirty = true;

    public ItemVodBitrateDialogBindingImpl(View root) {
        this(root, ItemBinder.mapBindings(root, 2, null));
    }

    private ItemVodBitrateDialogBindingImpl(View root, Object[] b) {
        super(root, (TextView) b[1]);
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
        playUrlItem = (PlayUrlItem) variable;
        dirty = true;
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared first and never checked, so every call redraws both views.
        dirty = false;
        PlayUrlItem line = playUrlItem;
        // A null line, or one whose isSelected is false, leaves the row unselected.
        AdapterDataSetter.setSelected(getRoot(), line != null && line.isSelected());
        TextBindingAdapter.setText(bitrateTextView, line != null ? line.getName() : null);
    }
}
