/*
 * Concrete binding that copies a VodCommon item into a video card: a cover image, a title, three
 * labels, a play text, a last-played line and a RelativeLayout that receives the item's URL. The
 * constructor maps ten views from the root, clears their tags and marks itself dirty, and
 * setVariable stores the item and marks it dirty again. executeBindings takes and clears the dirty
 * flags under the lock. If either flag bit was set, it reads the item's getters and writes text,
 * visibility, URL and image to the views.
 */
package com.velvinia.vod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.b.bk.BKTextView;
import com.jalnenor.ItemBinder;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import com.text.TextBindingAdapter;

public final class VodItemBinding3 extends ItemHistoryVodBinding {

    /**
     * Maps lyt_cover to slot 9 of the bindings array; the constructor reads that slot as a
     * FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_cover, 9);
    }

    public final BKTextView bottomLabel;

    /**
     * Starts at -1, but the constructor replaces it with 2 once the views are set. Bit 1 is set by
     * setVariable, and executeBindings reacts to either bit.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView1;
    public final RelativeLayout mboundView2;
    public final TextView playText;
    public final BKTextView topLeftLabel;
    public final BKTextView topRightLabel;

    public VodItemBinding3(View view) {
        // The mapped array has ten slots, 0 through 9, matching the indexes the private
        // constructor reads.
        this(view, ItemBinder.mapBindings(view, 10, sViewsWithIds));
    }

    // The views are mapped first so the superclass constructor can receive them.
    private VodItemBinding3(View view, Object[] mapBindings) {
        super(view, (ShapeableImageView) mapBindings[3], (TextView) mapBindings[7]);
        FrameLayout frameLayout = (FrameLayout) mapBindings[9];
        // Each mapped view's tag is cleared. cover and title are inherited fields, and slots 3 and
        // 7 went to the superclass constructor.
        this.cover.setTag((Object) null);
        ((LinearLayout) mapBindings[0]).setTag((Object) null);
        this.mboundView1 = (TextView) mapBindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (RelativeLayout) mapBindings[2];
        this.mboundView2.setTag((Object) null);
        this.topLeftLabel = (BKTextView) mapBindings[4];
        this.topLeftLabel.setTag((Object) null);
        this.topRightLabel = (BKTextView) mapBindings[5];
        this.topRightLabel.setTag((Object) null);
        this.bottomLabel = (BKTextView) mapBindings[6];
        this.bottomLabel.setTag((Object) null);
        this.playText = (TextView) mapBindings[8];
        this.playText.setTag((Object) null);
        this.title.setTag((Object) null);
        setRootTag(view);
        // The flags are set inside the same lock that executeBindings uses to read and clear them.
        // requestRebind then asks for the first binding pass.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the constructor's 2, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only 4 is accepted; for any other value nothing is stored and false is returned.
        if (4 != i) {
            return false;
        }
        // The cast throws ClassCastException when obj is not a VodCommon. A null obj is stored,
        // and the next pass binds null to every view.
        this.mItem = (VodCommon) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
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
            // Reading and zeroing the flags in one locked step means a setVariable call during
            // this pass sets a fresh bit and requests its own rebind instead of being lost.
            this.mDirtyFlags = 0L;
        }
        VodCommon vodCommon = this.mItem;
        // Mask 3 covers both bits, 2 from the constructor and 1 from setVariable. A pass right
        // after construction or after a new item updates every view, and a pass with no new bits
        // writes nothing.
        long changed = dirtyFlags & 3L;
        // Starts as null because the null-item branch never assigns it.
        String lastPlayTitle = null;
        String bottomText;
        String topRightText;
        String playTextValue;
        String topLeftText;
        String titleText;
        StaticImage imageStatic;
        String url;
        boolean lastPlayVisible;
        boolean bottomVisible;
        boolean topRightVisible;
        boolean topLeftVisible;
        if (changed != 0L) {
            if (vodCommon != null) {
                lastPlayTitle = vodCommon.getLastPlayTitle();
                bottomText = vodCommon.getBottomLabel();
                topRightText = vodCommon.getTopRightLabel();
                playTextValue = vodCommon.getPlayText();
                topLeftText = vodCommon.getTopLeftLabel();
                titleText = vodCommon.getTitle();
                imageStatic = vodCommon.getImageStatic();
                url = vodCommon.getUrl();
            } else {
                bottomText = null;
                url = null;
                topRightText = null;
                playTextValue = null;
                topLeftText = null;
                titleText = null;
                imageStatic = null;
            }
            // A label is hidden only when its text is the empty string; null counts as not empty,
            // so the label stays visible. For example, a top-left label of "" gives false, "HD"
            // gives true, and a null item or null label gives true.
            boolean isEmpty = lastPlayTitle != null ? lastPlayTitle.isEmpty() : false;
            boolean isEmpty2 = bottomText != null ? bottomText.isEmpty() : false;
            boolean isEmpty3 = topRightText != null ? topRightText.isEmpty() : false;
            boolean isEmpty4 = topLeftText != null ? topLeftText.isEmpty() : false;
            bottomVisible = !isEmpty2;
            topRightVisible = !isEmpty3;
            topLeftVisible = !isEmpty4;
            lastPlayVisible = !isEmpty;
        } else {
            bottomVisible = false;
            topRightVisible = false;
            lastPlayVisible = false;
            url = null;
            topRightText = null;
            bottomText = null;
            topLeftText = null;
            playTextValue = null;
            imageStatic = null;
            titleText = null;
            topLeftVisible = false;
        }
        // Nothing is written when neither bit was set, so the defaults assigned in the else branch
        // never reach the views.
        if (changed != 0L) {
            ImageBindingAdapter.loadImage(this.cover, imageStatic);
            TextBindingAdapter.setText(this.mboundView1, lastPlayTitle);
            AdapterDataSetter.setVisible(this.mboundView1, lastPlayVisible);
            AdapterDataSetter.setUrl(this.mboundView2, url);
            TextBindingAdapter.setText(this.topLeftLabel, topLeftText);
            AdapterDataSetter.setVisible(this.topLeftLabel, topLeftVisible);
            TextBindingAdapter.setText(this.topRightLabel, topRightText);
            AdapterDataSetter.setVisible(this.topRightLabel, topRightVisible);
            TextBindingAdapter.setText(this.bottomLabel, bottomText);
            AdapterDataSetter.setVisible(this.bottomLabel, bottomVisible);
            // playText and title get text only; they have no visibility rule.
            TextBindingAdapter.setText(this.playText, playTextValue);
            TextBindingAdapter.setText(this.title, titleText);
        }
    }
}
