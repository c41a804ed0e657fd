/*
 * Binds a subscribed-title row using one boolean dirty flag. setVariable takes only id 4, stores
 * the SubscribeItem, sets the flag and requests a rebind. executeBindings clears the flag and
 * writes the item's static image, title and subscriber-count text, passing null to each adapter
 * when no item is set.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.data.SubscribeItem;
import com.text.TextBindingAdapter;

/** item_subscribe_vod bound: a subscribed title's cover, name and subscriber count. */
public final class SubscribeVodItemBindingImpl extends SubscribeVodItemBinding {
    private final ShapeableImageView cover;
    private final TextView title;
    private final TextView desc;
    /**
     * Starts true so the first pass runs even if no item is ever set.
     */
    private boolean dirty = true;

    public SubscribeVodItemBindingImpl(View root) {
        this(root, ItemBinder.mapBindings(root, 5, null));
    }

    private SubscribeVodItemBindingImpl(View root, Object[] b) {
        super(null, 0, root);
        cover = (ShapeableImageView) b[1];
        title = (TextView) b[2];
        desc = (TextView) b[3];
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
        // A value that is not a SubscribeItem throws ClassCastException here, before dirty
        // changes.
        mItem = (SubscribeItem) variable;
        dirty = true;
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the writes, so a setVariable made during them leaves the flag true.
        dirty = false;
        SubscribeItem item = mItem;
        ImageBindingAdapter.loadImage(cover, item != null ? item.getImageStatic() : null);
        TextBindingAdapter.setText(title, item != null ? item.getTitle() : null);
        TextBindingAdapter.setText(desc, item != null ? item.getSubscribeCountText() : null);
    }
}
