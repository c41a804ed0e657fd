package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adapter.AdapterDataSetter;
import com.b.bk.BKTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.VodCommon;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

/**
 * Row binding for item_vod_general: cover, three labels and title from the VodCommon set as variable 4.
 */
public final class ItemVodGeneralBindingImpl extends ItemBinder {

    @Nullable
    public VodCommon item;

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

    public ItemVodGeneralBindingImpl(@NonNull View root) {
        // root, cover, two top labels, bottom label and title, all found by their binding tags
        this(root, ItemBinder.mapBindings(root, 6, null));
    }

    private ItemVodGeneralBindingImpl(View root, Object[] mBindings) {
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
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the id of the item variable
        if (4 == variableId) {
            this.item = (VodCommon) variable;
            synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        VodCommon item = this.item;
        String topLeft = item != null ? item.getTopLeftLabel() : null;
        String topRight = item != null ? item.getTopRightLabel() : null;
        String bottom = item != null ? item.getBottomLabel() : null;
        AdapterDataSetter.setUrl(this.mboundView0, item != null ? item.getUrl() : null);
        ImageBindingAdapter.loadImage(this.cover, item != null ? item.getImageStatic() : null);
        TextBindingAdapter.setText(this.topLeftLabel, topLeft);
        AdapterDataSetter.setVisible(this.topLeftLabel, topLeft == null || !topLeft.isEmpty());
        TextBindingAdapter.setText(this.topRightLabel, topRight);
        AdapterDataSetter.setVisible(this.topRightLabel, topRight == null || !topRight.isEmpty());
        TextBindingAdapter.setText(this.bottomLabelText, bottom);
        AdapterDataSetter.setVisible(this.bottomLabelText, bottom == null || !bottom.isEmpty());
        TextBindingAdapter.setText(this.title, item != null ? item.getTitle() : null);
    }
}
