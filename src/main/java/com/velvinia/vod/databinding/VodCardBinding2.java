/*
 * Binds one video card: a cover image, three corner labels, a title and a url on the root.
 * setVariable with id 4 stores a VodCommon, sets dirty bit 1 and requests a rebind, and
 * executeBindings reads every field once and writes them all together. The constructor maps six
 * slots with no id table, so slots 0 to 5 are exactly the six views kept as fields. It starts with
 * bit 2 to force the first pass.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adapter.AdapterDataSetter;
import com.b.bk.BKTextView;
import com.jalnenor.ItemBinder;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.VodCommon;
import com.text.TextBindingAdapter;

public final class VodCardBinding2 extends VodTopicList2Binding {

    /**
     * The constructor replaces -1 with 2; after that, bit 1 means new data and bit 2 means the
     * first bind is still pending.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final BKTextView bottomLabel;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final BKTextView topLeftLabel;

    @NonNull
    public final BKTextView topRightLabel;

    public VodCardBinding2(@NonNull View view) {
        this(view, ItemBinder.mapBindings(view, 6, null));
    }

    private VodCardBinding2(@NonNull View view, Object[] itemBinder) {
        super(null, 0, view);
        LinearLayout linearLayout = (LinearLayout) itemBinder[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) itemBinder[1];
        this.coverImage = shapeableImageView;
        shapeableImageView.setTag(null);
        BKTextView bKTextView = (BKTextView) itemBinder[2];
        this.topLeftLabel = bKTextView;
        bKTextView.setTag(null);
        BKTextView bKTextView2 = (BKTextView) itemBinder[3];
        this.topRightLabel = bKTextView2;
        bKTextView2.setTag(null);
        BKTextView bKTextView3 = (BKTextView) itemBinder[4];
        this.bottomLabel = bKTextView3;
        bKTextView3.setTag(null);
        TextView textView = (TextView) itemBinder[5];
        this.titleText = textView;
        textView.setTag(null);

        setRootTag(view);
        synchronized (this) {
            // Bit 2 forces the first pass; mask 3 in executeBindings covers both it and data bit
            // 1.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Ids other than 4 are refused; a null obj is stored and clears the card on the next pass.
        if (4 != variableId) {
            return false;
        }

        this.vodCommon = (VodCommon) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();

        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VodCommon vodCommon = this.vodCommon;
        long changed = dirty & 3;

        String bottomLabel = null;
        StaticImage imageStatic = null;
        String topLeftLabel = null;
        String topRightLabel = null;
        String title = null;
        String url = null;
        boolean topLeftVisible = false;
        boolean topRightVisible = false;
        boolean bottomVisible = false;
        if (changed != 0) {
            // A null vodCommon leaves every string and the image null.
            if (vodCommon != null) {
                bottomLabel = vodCommon.getBottomLabel();
                topRightLabel = vodCommon.getTopRightLabel();
                topLeftLabel = vodCommon.getTopLeftLabel();
                title = vodCommon.getTitle();
                imageStatic = vodCommon.getImageStatic();
                url = vodCommon.getUrl();
            }
            // Only an empty string hides a label, because null skips isEmpty and counts as not
            // empty. For example, topLeftLabel "" gives topLeftVisible false, while null and "New"
            // both give true, so with a null vodCommon all three labels get true.
            boolean bottomEmpty = bottomLabel != null ? bottomLabel.isEmpty() : false;
            boolean topRightEmpty = topRightLabel != null ? topRightLabel.isEmpty() : false;
            boolean topLeftEmpty = topLeftLabel != null ? topLeftLabel.isEmpty() : false;
            bottomVisible = !bottomEmpty;
            topRightVisible = !topRightEmpty;
            topLeftVisible = !topLeftEmpty;
        }
        if (changed != 0) {
            // The root layout receives the card's url, and the cover is loaded from the
            // StaticImage rather than from a plain string.
            AdapterDataSetter.setUrl(this.rootLayout, url);
            ImageBindingAdapter.loadImage(this.coverImage, imageStatic);
            TextBindingAdapter.setText(this.topLeftLabel, topLeftLabel);
            // Each label gets its text first and then its visibility from the emptiness test
            // above.
            AdapterDataSetter.setVisible(this.topLeftLabel, topLeftVisible);

            TextBindingAdapter.setText(this.topRightLabel, topRightLabel);
            AdapterDataSetter.setVisible(this.topRightLabel, topRightVisible);

            TextBindingAdapter.setText(this.bottomLabel, bottomLabel);
            AdapterDataSetter.setVisible(this.bottomLabel, bottomVisible);

            TextBindingAdapter.setText(this.titleText, title);
        }
    }
}
