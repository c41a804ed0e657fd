/*
 * Binds a VodCommon item to six mapped views: layout, image, three corner labels and a title. The
 * constructor sets dirty bit 2 for the first pass, and setVariable sets bit 1 when variable 4
 * changes. executeBindings takes and clears the flags under the lock, then applies url, image,
 * label texts and label visibility when either bit is set.
 */
package com.solrovan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.VodCommon;
import com.text.TextBindingAdapter;
import com.adapter.AdapterDataSetter;

public final class VodCommonItemBindingImpl extends VodCommonItemBinding {

    /**
     * All bits set until the constructor replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout itemLayout;
    public final ShapeableImageView imageView;
    public final BKTextView topLeftText, topRightText, bottomLabelText;
    public final TextView titleText;

    public VodCommonItemBindingImpl(View view) {
        super(null, 0, view);
        // 6 bindings
        Object[] views = mapBindings(view, 6, null);
        
        // Slots 0 to 5 are assigned in mapping order, one per field.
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
        titleText = (TextView) views[5];
        titleText.setTag(null);
        setRootTag(view);
        // Bit 2 forces a first bind, even before an item is set.
        synchronized (this) { dirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0L; }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 4 is accepted; any other id returns false and leaves state as it was.
        if (4 == variableId) {
            // Stored in the inherited item field, which executeBindings reads back.
            this.item = (VodCommon) variable;
            synchronized (this) { dirtyFlags |= 1L; }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock keeps flags raised during the update for the next
        // pass.
        long flags = 0; synchronized (this) { flags = dirtyFlags; dirtyFlags = 0L; }
        VodCommon item = this.item; boolean labelVisible = false, topRightVisible = false, topLeftVisible = false;
        String labelText = null, topRightLabel = null, topLeftLabel = null, title = null, url = null; StaticImage image = null;

        // Mask 3 matches a new item or the first bind. A null item leaves every value null.
        if ((flags & 3L) != 0) {
            if (item != null) { labelText = item.getBottomLabel(); topRightLabel = item.getTopRightLabel(); topLeftLabel = item.getTopLeftLabel(); title = item.getTitle(); image = item.getImageStatic(); url = item.getUrl(); }
            // A null label counts as not empty, so only "" hides a label. For example, "" gives
            // hidden and null gives visible.
            boolean labelEmpty = labelText != null ? labelText.isEmpty() : false; boolean topRightEmpty = topRightLabel != null ? topRightLabel.isEmpty() : false; boolean topLeftEmpty = topLeftLabel != null ? topLeftLabel.isEmpty() : false;
            labelVisible = !labelEmpty; topRightVisible = !topRightEmpty; topLeftVisible = !topLeftEmpty;
        }
        
        // The title text is set, but neither the title's nor the image's visibility is changed
        // here; the three labels get both text and visibility.
        if ((flags & 3L) != 0) { AdapterDataSetter.setUrl(itemLayout, url); ImageBindingAdapter.loadImage(imageView, image); TextBindingAdapter.setText(topLeftText, topLeftLabel); AdapterDataSetter.setVisible(topLeftText, topLeftVisible); TextBindingAdapter.setText(topRightText, topRightLabel); AdapterDataSetter.setVisible(topRightText, topRightVisible); TextBindingAdapter.setText(bottomLabelText, labelText); AdapterDataSetter.setVisible(bottomLabelText, labelVisible); TextBindingAdapter.setText(titleText, title); }
    }
}
