/*
 * Data-binding class for a generic video card that keeps a container, a cover image, three corner
 * or bottom labels and a title. setVariable with id 4 stores a VodCommon and marks it dirty.
 * executeBindings then reads the item's labels, title, static cover image and url and pushes them
 * to the views, showing or hiding each label by whether its text is empty. Pending work is held in
 * a bit mask guarded by this object's lock.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.VodCommon;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class VodCommonItemBinding extends VodCommonBinding {
    public final LinearLayout container;
    public final ShapeableImageView coverImage;
    public final BKTextView topLeftLabel;
    public final BKTextView topRightLabel;
    public final BKTextView bottomLabel;
    public final TextView titleView;
    public long dirtyFlags;

    public VodCommonItemBinding(View root) {
        // Passes null for the id table; the constructor expects six slots, numbered 0 to 5.
        this(root, ItemBinder.mapBindings(root, 6, null));
    }

    // The views are looked up before the superclass constructor runs.
    private VodCommonItemBinding(View root, Object[] bindings) {
        // The superclass receives only the root, with a null component and 0; the views are stored
        // in this class's own fields.
        super(null, 0, root);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.coverImage = (ShapeableImageView) bindings[1];
        this.coverImage.setTag(null);
        this.topLeftLabel = (BKTextView) bindings[2];
        this.topLeftLabel.setTag(null);
        this.topRightLabel = (BKTextView) bindings[3];
        this.topRightLabel.setTag(null);
        this.bottomLabel = (BKTextView) bindings[4];
        this.bottomLabel.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        if (4 == variableId) {
            // Only id 4 is accepted, and the value is cast, so a value that is not a VodCommon
            // throws ClassCastException here.
            item = (VodCommon) variableValue;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean bottomVisible = false;
        boolean topRightVisible = false;
        boolean topLeftVisible = false;
        final VodCommon item = this.item;
        String bottomLabel = null;
        String topRightLabel = null;
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        String topLeftLabel = null;
        String title = null;
        StaticImage cover = null;
        String url = null;
        if (dirtyFlags2 != 0L) {
            if (item != null) {
                bottomLabel = item.getBottomLabel();
                topRightLabel = item.getTopRightLabel();
                topLeftLabel = item.getTopLeftLabel();
                title = item.getTitle();
                cover = item.getImageStatic();
                url = item.getUrl();
            }
            // A null label counts as non-empty here, so its view stays visible; only an empty
            // string hides it. For example, "" gives bottomEmpty true and bottomVisible false,
            // while null gives bottomVisible true.
            final boolean bottomEmpty = bottomLabel != null ? bottomLabel.isEmpty() : false;
            final boolean topRightEmpty = topRightLabel != null ? topRightLabel.isEmpty() : false;
            final boolean topLeftEmpty = topLeftLabel != null ? topLeftLabel.isEmpty() : false;
            bottomVisible = !bottomEmpty;
            topRightVisible = !topRightEmpty;
            topLeftVisible = !topLeftEmpty;
        }
        if (dirtyFlags2 != 0L) {
            // The url goes onto the container so the whole card carries it, while the cover
            // receives the StaticImage object rather than a url string.
            AdapterDataSetter.setUrl(this.container, url);
            ImageBindingAdapter.loadImage(this.coverImage, cover);
            // Each label gets its text and then its visibility, both computed in the block above.
            TextBindingAdapter.setText(this.topLeftLabel, topLeftLabel);
            AdapterDataSetter.setVisible(this.topLeftLabel, topLeftVisible);
            TextBindingAdapter.setText(this.topRightLabel, topRightLabel);
            AdapterDataSetter.setVisible(this.topRightLabel, topRightVisible);
            TextBindingAdapter.setText(this.bottomLabel, bottomLabel);
            AdapterDataSetter.setVisible(this.bottomLabel, bottomVisible);
            TextBindingAdapter.setText(this.titleView, title);
        }
    }
}
