/*
 * Binds one shelf row and tracks pending work in the mDirtyFlags mask: bit 0 (value 1) marks a new
 * video and bit 1 (value 2) marks the first bind. setVideo stores the video, sets bit 0 and
 * requests a rebind. executeBindings takes and zeroes the mask under the object's lock, then fills
 * the cover and title when either bit was set.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.TextView;

import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.data.VideoCommon;
import com.text.TextBindingAdapter;

/**
 * Binds a favourite short video's row (item_shelf_video_select): its cover and its title, from the
 * video (variable 4).
 */
public final class ShelfVideoSelectBindingImpl extends ShelfVideoSelectBinding {

    /**
     * The constructor overwrites this -1 with 2 before it requests the first rebind.
     */
    public long mDirtyFlags = -1L;
    public final ShapeableImageView cover;
    public final TextView title;

    public ShelfVideoSelectBindingImpl(View root) {
        this(root, ItemBinder.mapBindings(root, 4, null));
    }

    private ShelfVideoSelectBindingImpl(View root, Object[] bindings) {
        super(null, 0, root);
        this.cover = (ShapeableImageView) bindings[1];
        this.cover.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        ((View) bindings[3]).setTag(null);
        root.setTag(null);
        this.setRootTag(root);
        // Written under the same lock that executeBindings uses to read and reset the mask.
        synchronized (this) {
            // Bit 1 asks for a first full bind even before a video is set.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // Any value that is not a VideoCommon throws ClassCastException here.
            setVideo((VideoCommon) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setVideo(VideoCommon video) {
        // The video is stored before the bit is set, so the bind that the rebind triggers reads
        // the new value.
        this.videoCommon = video;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask in one block means a setVideo that arrives during the view
        // writes sets bit 0 afresh instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VideoCommon video = this.videoCommon;
        StaticImage image = null;
        String text = null;
        // Mask 3 tests both bits; for example, flags 2 right after construction with no video pass
        // a null image and null text to the adapters.
        if ((dirtyFlags & 3L) != 0L) {
            if (video != null) {
                image = video.getImageStatic();
                text = video.getTitle();
            }
            ImageBindingAdapter.loadImage(this.cover, image);
            TextBindingAdapter.setText(this.title, text);
        }
    }
}
