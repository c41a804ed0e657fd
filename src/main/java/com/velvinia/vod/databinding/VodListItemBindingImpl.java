/*
 * Binds one video list row to a VodCommon. The root layout receives the item's url, the cover
 * loads its static image, three labels and the title receive their texts, and each label is shown
 * or hidden depending on whether its text is empty. setVariable stores the item, sets bit 0 of
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the lock
 * and, if either bit is set, recomputes every value and applies them all.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adapter.AdapterDataSetter;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.VodCommon;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class VodListItemBindingImpl extends VodListItemBindingBase  {

    // bit 0: item changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ShapeableImageView cover;
    @NonNull
    public final BKTextView topLeftLabel;
    @NonNull
    public final BKTextView topRightLabel;
    @NonNull
    public final BKTextView bottomLabelText;
    @NonNull
    public final TextView title;

    public VodListItemBindingImpl(@NonNull View root ) {
        // Six slots and no id map: slot 0 is the root layout, and slots 1 to 5 are the cover, the
        // top-left label, the top-right label, the bottom label and the title.
        this(root, ItemBinder.mapBindings(root, 6, null));
    }

    private VodListItemBindingImpl(View root, Object[] mBindings) {
        super(null, 0, root);
        this.mboundView0 = (LinearLayout) mBindings[0];
        this.mboundView0.setTag(null);
        this.cover = (ShapeableImageView) mBindings[1];
        this.cover.setTag(null);
        this.topLeftLabel = (BKTextView) mBindings[2];
        this.topLeftLabel.setTag(null);
        this.topRightLabel = (BKTextView) mBindings[3];
        this.topRightLabel.setTag(null);
        this.bottomLabelText = (BKTextView) mBindings[4];
        this.bottomLabelText.setTag(null);
        this.title = (TextView) mBindings[5];
        this.title.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Leaves only the full-rebind bit, so the first pass runs and binds empty values until
            // an item is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the id of the item variable
        if (4 == variableId) {
            // No separate setter exists, so this branch stores the item, sets the flag, notifies
            // and rebinds itself; a value that is not a VodCommon makes the cast throw
            // ClassCastException.
            this.item = (VodCommon) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so an item set during a pass
            // raises a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        VodCommon item = this.item;
        boolean javaLangBooleanItemBottomLabelIsNullOrEmptyBooleanIsEmpty = false;
        boolean javaLangBooleanItemBottomLabelIsNullOrEmptyBooleanIsEmpty1 = false;
        StaticImage pagerItemImageStatic = null;
        boolean javaLangBooleanItemTopRightLabelIsNullOrEmptyBooleanIsEmpty = false;
        java.lang.String pagerItemBottomLabel = null;
        boolean javaLangBooleanItemBottomLabelIsNullOrEmptyBooleanIsEmpty2 = false;
        boolean javaLangBooleanItemBottomLabelIsNullOrEmptyBooleanIsEmpty3 = false;
        java.lang.String pagerItemUrl = null;
        java.lang.String pagerItemTopRightLabel = null;
        java.lang.String pagerItemTopLeftLabel = null;
        java.lang.String pagerItemTitle = null;

        // For example, flags 1 after setVariable give 1 & 3 = 1, so both blocks run; flags 0 skip
        // them, and the views keep their last values.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every string and the image null, which makes each isEmpty
                // check below false and so each label visible with null text.
                if (item != null) {
                    // read item.bottomLabel
                    pagerItemBottomLabel = item.getBottomLabel();
                    // read item.topRightLabel
                    pagerItemTopRightLabel = item.getTopRightLabel();
                    // read item.topLeftLabel
                    pagerItemTopLeftLabel = item.getTopLeftLabel();
                    pagerItemTitle = item.getTitle();
                    pagerItemImageStatic = item.getImageStatic();
                    pagerItemUrl = item.getUrl();
                }

                // read item.bottomLabel.isEmpty, a missing label counts as not empty
                javaLangBooleanItemBottomLabelIsNullOrEmptyBooleanIsEmpty = pagerItemBottomLabel != null ? pagerItemBottomLabel.isEmpty() : false;
                // read !item.bottomLabel.isEmpty
                javaLangBooleanItemBottomLabelIsNullOrEmptyBooleanIsEmpty1 = !javaLangBooleanItemBottomLabelIsNullOrEmptyBooleanIsEmpty;
                // read item.topRightLabel.isEmpty
                javaLangBooleanItemTopRightLabelIsNullOrEmptyBooleanIsEmpty = pagerItemTopRightLabel != null ? pagerItemTopRightLabel.isEmpty() : false;
                // read item.topLeftLabel.isEmpty
                javaLangBooleanItemBottomLabelIsNullOrEmptyBooleanIsEmpty2 = pagerItemTopLeftLabel != null ? pagerItemTopLeftLabel.isEmpty() : false;
                // read !item.topRightLabel.isEmpty
                javaLangBooleanItemBottomLabelIsNullOrEmptyBooleanIsEmpty3 = !javaLangBooleanItemTopRightLabelIsNullOrEmptyBooleanIsEmpty;
                // read !item.topLeftLabel.isEmpty
                javaLangBooleanItemBottomLabelIsNullOrEmptyBooleanIsEmpty = !javaLangBooleanItemBottomLabelIsNullOrEmptyBooleanIsEmpty2;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The url goes to the root layout in slot 0, while the cover receives a StaticImage
            // object rather than a string.
            AdapterDataSetter.setUrl(this.mboundView0, pagerItemUrl);
            ImageBindingAdapter.loadImage(this.cover, pagerItemImageStatic);
            TextBindingAdapter.setText(this.topLeftLabel, pagerItemTopLeftLabel);
            // This variable was last assigned !topLeftLabel.isEmpty: a top-left label of "" gives
            // isEmpty true and visibility false, while "HD" gives visibility true.
            AdapterDataSetter.setVisible(this.topLeftLabel, javaLangBooleanItemBottomLabelIsNullOrEmptyBooleanIsEmpty);
            TextBindingAdapter.setText(this.topRightLabel, pagerItemTopRightLabel);
            // For example, a top-right label of "" gives isEmpty true and visibility false, while
            // null gives isEmpty false and visibility true.
            AdapterDataSetter.setVisible(this.topRightLabel, javaLangBooleanItemBottomLabelIsNullOrEmptyBooleanIsEmpty3);
            TextBindingAdapter.setText(this.bottomLabelText, pagerItemBottomLabel);
            // The bottom label follows the same rule through its own negated flag, so a null
            // bottom label is still shown.
            AdapterDataSetter.setVisible(this.bottomLabelText, javaLangBooleanItemBottomLabelIsNullOrEmptyBooleanIsEmpty1);
            TextBindingAdapter.setText(this.title, pagerItemTitle);
        }
    }
}
