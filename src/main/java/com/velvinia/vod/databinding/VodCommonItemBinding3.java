/*
 * Binds a VodCommon item to a card of six views using a dirty-flag cycle. setVariable stores the
 * item under variable ID 4, sets bit 1 and requests a rebind, while the constructor sets bit 2 so
 * the first pass always runs. executeBindings swaps out the flags under the lock and reads the
 * item's labels, title, image and URL. It derives a visibility flag for each label and writes all
 * of these to the views. Other variable IDs are rejected with false.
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

public final class VodCommonItemBinding3 extends CommonItemBinding {

    /**
     * Bit 1 marks a new item and bit 2 the initial bind; hasPendingBindings is true while either
     * remains.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout container;
    public final ShapeableImageView cover;
    public final BKTextView topLeftLabel;
    public final BKTextView topRightLabel;
    public final BKTextView bottomLabel;
    public final TextView title;

    public VodCommonItemBinding3(View root) {
        this(root, ItemBinder.mapBindings(root, 6, null));
    }

    // The views are looked up once, before the super call.
    private VodCommonItemBinding3(View root, Object[] bindings) {
        super(null, 0, root);
        // Slots 0 to 5 of the mapped views fill the fields in declaration order, and each view's
        // tag is reset to null.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.cover = (ShapeableImageView) bindings[1];
        this.cover.setTag(null);
        this.topLeftLabel = (BKTextView) bindings[2];
        this.topLeftLabel.setTag(null);
        this.topRightLabel = (BKTextView) bindings[3];
        this.topRightLabel.setTag(null);
        this.bottomLabel = (BKTextView) bindings[4];
        this.bottomLabel.setTag(null);
        this.title = (TextView) bindings[5];
        this.title.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            this.vodCommon = (VodCommon) variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags together under the lock keeps a concurrent setVariable
        // from being cleared without a rebind.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VodCommon vodCommon = this.vodCommon;
        String bottomText = null;
        String topRightText = null;
        String topLeftText = null;
        String titleText = null;
        StaticImage imageStatic = null;
        String videoUrl = null;
        boolean topLeftVisible = false;
        boolean topRightVisible = false;
        boolean bottomVisible = false;
        if ((dirtyFlags & 3L) != 0L) {
            // With a null item, every text, the image and the URL stay null.
            if (vodCommon != null) {
                bottomText = vodCommon.getBottomLabel();
                topRightText = vodCommon.getTopRightLabel();
                topLeftText = vodCommon.getTopLeftLabel();
                titleText = vodCommon.getTitle();
                imageStatic = vodCommon.getImageStatic();
                videoUrl = vodCommon.getUrl();
            }

            // A label is hidden only when its text is empty; a missing text keeps it visible.
            bottomVisible = !(bottomText != null && bottomText.isEmpty());
            topRightVisible = !(topRightText != null && topRightText.isEmpty());
            topLeftVisible = !(topLeftText != null && topLeftText.isEmpty());
        }

        if ((dirtyFlags & 3L) != 0L) {
            // All nine view updates run on either dirty bit, so the first pass and every later
            // item change rewrite the whole card.
            AdapterDataSetter.setUrl(this.container, videoUrl);
            ImageBindingAdapter.loadImage(this.cover, imageStatic);
            TextBindingAdapter.setText(this.topLeftLabel, topLeftText);
            AdapterDataSetter.setVisible(this.topLeftLabel, topLeftVisible);
            TextBindingAdapter.setText(this.topRightLabel, topRightText);
            AdapterDataSetter.setVisible(this.topRightLabel, topRightVisible);
            TextBindingAdapter.setText(this.bottomLabel, bottomText);
            AdapterDataSetter.setVisible(this.bottomLabel, bottomVisible);
            TextBindingAdapter.setText(this.title, titleText);
        }

    }
}
