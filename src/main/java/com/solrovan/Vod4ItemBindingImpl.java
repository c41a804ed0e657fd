/*
 * Binds a Vod4 grid item to seven mapped views: root layout, image, three corner labels, a badge
 * and a title. The constructor sets dirty bit 2 for the first pass, and setVariable stores the
 * item under id 4 and sets bit 1. executeBindings takes and clears the flags, reads the item's
 * fields, and writes url, image, text and visibility when either bit is set. An id equal to "0"
 * hides the image and title and shows the badge alone.
 */
package com.solrovan;

import com.velvinia.vod.databinding.Vod4ItemBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.Vod4;
import com.text.TextBindingAdapter;
import com.adapter.AdapterDataSetter;

public final class Vod4ItemBindingImpl extends Vod4ItemBinding {

    /**
     * All bits set until the constructor replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout itemLayout;
    public final ShapeableImageView imageView;
    public final BKTextView topLeftText, topRightText, bottomLabelText, badgeText;
    public final TextView titleText;

    public Vod4ItemBindingImpl(View view) {
        // The component is null and no local fields are observed; the views are mapped only after
        // super returns.
        super(null, 0, view);
        // Seven slots, 0 to 6, one per field below, in the order they are assigned.
        Object[] views = mapBindings(view, 7, null);
        
        itemLayout = (LinearLayout) views[0];
        itemLayout.setTag(null);
        imageView = (ShapeableImageView) views[1];
        imageView.setTag(null);
        topLeftText = (BKTextView) views[2];
        topLeftText.setTag(null);
        topRightText = (BKTextView) views[3];
        topRightText.setTag(null);
        bottomLabelText = (BKTextView) views[4];
        bottomLabelText.setTag(null);
        badgeText = (BKTextView) views[5];
        badgeText.setTag(null);
        titleText = (TextView) views[6];
        titleText.setTag(null);
        setRootTag(view);
        // Bit 2 forces a full first bind, even before an item is set.
        synchronized (this) { dirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0L; }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 4 is handled; it stores the item, marks bit 1, notifies listeners and schedules
        // a rebind. Other ids return false.
        if (4 == variableId) { mItem = (Vod4) variable; synchronized ( this ) { dirtyFlags |= 1L; } notifyPropertyChanged(4); requestRebind(); return true; }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and zeroing the flags under the lock keeps flags set during the update for the
        // next pass.
        long flags; synchronized (this) { flags = dirtyFlags; dirtyFlags = 0L; }
        Vod4 vodItem = mItem;
        String dynamicBottomLabel = null, dynamicTopRightLabel = null, dynamicTopLeftLabel = null;
        String dynamicItemTitle = null, dynamicItemId = null, dynamicItemUrl = null;
        boolean isIdNotZero = false, isIdZero = false, isBottomLabelNonEmpty = false, isTopRightLabelNonEmpty = false, isTopLeftLabelNonEmpty = false;
        StaticImage dynamicItemImage = null;
        // Mask 3 matches a new item or the first bind. With a null item, every string is null,
        // which the checks below treat as visible and not "0".
        if ((flags & 0x3L) != 0) {
            if (vodItem != null) { dynamicBottomLabel = vodItem.getBottomLabel(); dynamicTopRightLabel = vodItem.getTopRightLabel(); dynamicTopLeftLabel = vodItem.getTopLeftLabel(); dynamicItemTitle = vodItem.getTitle(); dynamicItemId = vodItem.getId(); dynamicItemImage = vodItem.getImageStatic(); dynamicItemUrl = vodItem.getUrl(); }
            // Only an empty string hides a label; null passes as visible. For example, "" gives
            // false and null gives true.
            isBottomLabelNonEmpty = !(dynamicBottomLabel != null ? dynamicBottomLabel.isEmpty() : false);
            isTopRightLabelNonEmpty = !(dynamicTopRightLabel != null ? dynamicTopRightLabel.isEmpty() : false);
            isTopLeftLabelNonEmpty = !(dynamicTopLeftLabel != null ? dynamicTopLeftLabel.isEmpty() : false);
            // value comparison with the literal "0"
            isIdNotZero = !"0".equals(dynamicItemId);
            // Always the negation of isIdNotZero, so a null id counts as not zero.
            isIdZero = "0".equals(dynamicItemId);
        }
        
        if ((flags & 0x3L) != 0) {
            AdapterDataSetter.setUrl(itemLayout, dynamicItemUrl);
            // Image and title show only when the id is not "0"; the badge uses the opposite flag.
            AdapterDataSetter.setVisible(imageView, isIdNotZero);
            ImageBindingAdapter.loadImage(imageView, dynamicItemImage);
            TextBindingAdapter.setText(topLeftText, dynamicTopLeftLabel);
            AdapterDataSetter.setVisible(topLeftText, isTopLeftLabelNonEmpty);
            TextBindingAdapter.setText(topRightText, dynamicTopRightLabel);
            AdapterDataSetter.setVisible(topRightText, isTopRightLabelNonEmpty);
            TextBindingAdapter.setText(bottomLabelText, dynamicBottomLabel);
            AdapterDataSetter.setVisible(bottomLabelText, isBottomLabelNonEmpty);
            AdapterDataSetter.setVisible(badgeText, isIdZero);
            TextBindingAdapter.setText(titleText, dynamicItemTitle);
            AdapterDataSetter.setVisible(titleText, isIdNotZero);
        }
    }
}
