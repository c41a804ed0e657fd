/*
 * Binds one video tile to a Vod1: a LinearLayout root with a click URL, a cover image, three
 * labels and a title. setVariable stores the item, sets bit 0 of mDirtyFlags and requests a
 * rebind, and the constructor leaves bit 1 set so that the first pass always runs. executeBindings
 * reads and clears the flags under the object's lock, then writes the URL, the image, the label
 * texts and their visibility, and the title. A label is hidden only when it is an empty string.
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
import com.solrenix.film.video.data.Vod1;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class VodItemBinding2 extends ViewDataBindingBase {
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final ShapeableImageView image;
    public final BKTextView mboundView2;
    public final BKTextView mboundView3;
    public final BKTextView mboundView4;
    public final TextView mboundView5;

    public VodItemBinding2(View view) {
        // Passes no id table, so the six bound views fill slots 0 through 5 of the bindings array,
        // with the root LinearLayout in slot 0.
        this(view, ItemBinder.mapBindings(view, 6, null));
    }

    private VodItemBinding2(View view, Object[] bindings) {
        super(null, 0, view);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.image = (ShapeableImageView) bindings[1];
        this.image.setTag(null);
        BKTextView bKTextView = (BKTextView) bindings[2];
        this.mboundView2 = bKTextView;
        bKTextView.setTag(null);
        BKTextView bKTextView2 = (BKTextView) bindings[3];
        this.mboundView3 = bKTextView2;
        bKTextView2.setTag(null);
        BKTextView bKTextView3 = (BKTextView) bindings[4];
        this.mboundView4 = bKTextView3;
        bKTextView3.setTag(null);
        TextView textView = (TextView) bindings[5];
        this.mboundView5 = textView;
        textView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Leaves only bit 1 set, so the first executeBindings writes every view even before
            // any item has been set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is handled; this sets the field and flag directly rather than going
        // through a separate setter.
        if (4 != variableId) {
            return false;
        }
        this.vod = (Vod1) variable;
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
            // Reading and clearing in one locked block keeps a setVariable arriving mid-pass from
            // being lost, because it sets bit 0 again.
            this.mDirtyFlags = 0;
        }
        Vod1 vod1 = this.vod;
        // bit 0: vod changed, bit 1: initial bind
        long changed = dirtyFlags & 3;
        String bottomLabel = null;
        String url = null;
        String topRightLabel;
        String topLeftLabel;
        String title;
        StaticImage staticImage;
        boolean showBottom;
        boolean showTopRight;
        boolean showTopLeft;
        if (changed != 0) {
            // A null item leaves the url and every text and image null; because null labels are
            // not treated as empty, all three labels then end up marked visible.
            if (vod1 != null) {
                bottomLabel = vod1.getBottomLabel();
                topRightLabel = vod1.getTopRightLabel();
                topLeftLabel = vod1.getTopLeftLabel();
                title = vod1.getTitle();
                staticImage = vod1.getImageStatic();
                url = vod1.getUrl();
            } else {
                topRightLabel = null;
                topLeftLabel = null;
                title = null;
                staticImage = null;
            }
            // a missing label counts as not empty
            showBottom = !(bottomLabel != null ? bottomLabel.isEmpty() : false);
            showTopRight = !(topRightLabel != null ? topRightLabel.isEmpty() : false);
            showTopLeft = !(topLeftLabel != null ? topLeftLabel.isEmpty() : false);
        } else {
            topRightLabel = null;
            topLeftLabel = null;
            title = null;
            staticImage = null;
            showTopLeft = false;
            showBottom = false;
            showTopRight = false;
        }
        // Each label's text is set right before its visibility, and all of these writes depend on
        // the same changed bits, so texts and visibility always move together.
        if (changed != 0) {
            AdapterDataSetter.setUrl(this.mboundView0, url);
            ImageBindingAdapter.loadImage(this.image, staticImage);
            TextBindingAdapter.setText(this.mboundView2, topLeftLabel);
            AdapterDataSetter.setVisible(this.mboundView2, showTopLeft);
            TextBindingAdapter.setText(this.mboundView3, topRightLabel);
            AdapterDataSetter.setVisible(this.mboundView3, showTopRight);
            TextBindingAdapter.setText(this.mboundView4, bottomLabel);
            AdapterDataSetter.setVisible(this.mboundView4, showBottom);
            TextBindingAdapter.setText(this.mboundView5, title);
        }
    }
}
