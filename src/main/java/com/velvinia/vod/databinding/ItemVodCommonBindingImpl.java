/*
 * Writes a VodCommon into an item row: cover image, title, play text and a last-play title that
 * hides when empty. setVod, reached directly or through setVariable with id 4, stores the item,
 * marks bit 0 of mDirtyFlags and requests a rebind; the constructor marks bit 1 so a first pass
 * runs. executeBindings takes and clears the flags under the lock and, if either bit was set,
 * writes all five views together.
 */
package com.velvinia.vod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class ItemVodCommonBindingImpl extends ItemHistoryVodSelectBinding {
    /**
     * Tells mapBindings to place the view with id btn_check in slot 5 of the six slots requested
     * below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final TextView mboundView1;
    public final TextView mboundView3;

    static {
        sViewsWithIds.put(R.id.btn_check, 5);
    }

    @Override // com.bindingcore.ItemBinder
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public ItemVodCommonBindingImpl(View root) {
        this(root, ItemBinder.mapBindings(root, 6, sViewsWithIds));
    }

    private ItemVodCommonBindingImpl(View root, Object[] bindings) {
        // bindings[2] and bindings[3] go to the superclass constructor; imageCover and textTitle
        // are then read from the superclass.
        super(root, (ShapeableImageView) bindings[2], (TextView) bindings[3]);
        ImageView checkButton = (ImageView) bindings[5];
        this.mDirtyFlags = -1L;
        this.imageCover.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 1 becomes mboundView1, which shows the last-play title, and slot 4 becomes
        // mboundView3, which shows the play text.
        TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[4];
        this.mboundView3 = textView2;
        textView2.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only the full-rebind bit, so the first executeBindings writes every view from
            // whatever vodCommon holds.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // com.bindingcore.ItemBinder
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 4 is handled, and it goes through setVod so both paths mark the same dirty bit;
        // other ids return false.
        if (4 == variableId) {
            setVod((VodCommon) variable);
            return true;
        }
        return false;
    }

    @Override // com.velvinia.vod.databinding.ItemHistoryVodSelectBinding
    public final void setVod(VodCommon Vod) {
        this.vodCommon = Vod;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // com.bindingcore.ItemBinder
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setVod during the pass leaves new bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VodCommon vod1 = this.vodCommon;
        // bit 0: the vod changed, bit 1: full rebind
        long changed = dirtyFlags & 3L;
        boolean lastPlayTitleVisible = false;
        String lastPlayTitle = null;
        StaticImage image = null;
        String playText;
        String vodTitle;
        if (changed != 0L) {
            if (vod1 != null) {
                lastPlayTitle = vod1.getLastPlayTitle();
                vodTitle = vod1.getTitle();
                image = vod1.getImageStatic();
                playText = vod1.getPlayText();
            } else {
                vodTitle = null;
                playText = null;
                image = null;
            }
            if (lastPlayTitle != null) {
                lastPlayTitleVisible = lastPlayTitle.isEmpty();
            }
            // Visible means not empty: "Episode 3" shows, "" hides, and null, from a missing title
            // or a null vodCommon, keeps false and then flips to true, so the view shows with null
            // text.
            lastPlayTitleVisible ^= true;
        } else {
            lastPlayTitle = null;
            playText = null;
            vodTitle = null;
        }
        if (changed != 0L) {
            ImageBindingAdapter.loadImage(this.imageCover, image);
            TextBindingAdapter.setText(this.mboundView1, lastPlayTitle);
            AdapterDataSetter.setVisible(this.mboundView1, lastPlayTitleVisible);
            TextBindingAdapter.setText(this.mboundView3, playText);
            TextBindingAdapter.setText(this.textTitle, vodTitle);
        }
    }
}
