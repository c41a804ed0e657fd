/*
 * Writes a Vod7 into the four views of item_vod7: the root row gets the url, the image view the
 * static image, and two text views the title and a top-right label that is shown or hidden by its
 * content. setVariable and the constructor each mark a dirty bit and call requestRebind.
 * executeBindings takes and clears the flags under the object's lock and, if either bit was set,
 * pushes every field to the views in one pass.
 */
package com.velvinia.vod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.Vod7;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class ItemVod7BindingImpl extends ItemVod7Binding {
    /**
     * Pending-change bits, read and written only inside synchronized(this); zero means nothing is
     * left to bind.
     */
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final ShapeableImageView mboundView1;
    public final TextView mboundView2;
    public final BKTextView mboundView4;

    public ItemVod7BindingImpl(View root) {
        // Asks ItemBinder for four view slots with no id map; slots 0 to 3 are read below.
        this(root, ItemBinder.mapBindings(root, 4, (SparseIntArray) null));
    }

    private ItemVod7BindingImpl(View root, Object[] bindings) {
        super(null, 0, root);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[1];
        this.mboundView1 = shapeableImageView;
        shapeableImageView.setTag(null);
        // Slot 2 goes to mboundView4, which receives the top-right label, and slot 3 to
        // mboundView2, which receives the title; the field names do not follow the slot numbers.
        BKTextView bKTextView = (BKTextView) bindings[2];
        this.mboundView4 = bKTextView;
        bKTextView.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.mboundView2 = textView;
        textView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Replaces the initial -1 with only the full-rebind bit, so the first pass writes
            // every view even while vod is null, giving null url, image and texts.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // com.bindingcore.ItemBinder
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // com.bindingcore.ItemBinder
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 4 is handled; any other id returns false and changes nothing.
        if (4 == variableId) {
            this.vod = (Vod7) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override // com.bindingcore.ItemBinder
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setVariable during the pass sets fresh bits and
        // requests another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Vod7 Vod = this.vod;
        // bit 0: the vod changed, bit 1: full rebind
        long changed = dirtyFlags & 3L;
        boolean topRightVisible = false;
        String topRight = null;
        String url = null;
        StaticImage shapeImage;
        String topTitle;
        if (changed != 0L) {
            if (Vod != null) {
                topTitle = Vod.getTitle();
                topRight = Vod.getTopRightLabel();
                shapeImage = Vod.getImageStatic();
                url = Vod.getUrl();
            } else {
                topTitle = null;
                url = null;
                shapeImage = null;
            }
            if (topRight != null) {
                topRightVisible = topRight.isEmpty();
            }
            // Visibility is the negation of isEmpty: a label "HD" gives false, flipped to true, so
            // it shows; "" gives true, flipped to false, so it hides; a null label or a null vod
            // keeps false, flipped to true, so the view shows with null text.
            topRightVisible ^= true;
        } else {
            topRight = null;
            topTitle = null;
            shapeImage = null;
        }
        if (changed != 0L) {
            AdapterDataSetter.setUrl(this.mboundView0, url);
            ImageBindingAdapter.loadImage(this.mboundView1, shapeImage);
            TextBindingAdapter.setText(this.mboundView4, topRight);
            AdapterDataSetter.setVisible(this.mboundView4, topRightVisible);
            TextBindingAdapter.setText(this.mboundView2, topTitle);
        }
    }
}
