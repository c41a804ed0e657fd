/*
 * Binds one search suggestion row: a cover image, an info line, a channel tag and a title.
 * setVariable with id 4 stores a VodSearchSuggest, sets dirty bit 1 and requests a rebind, and
 * executeBindings pushes the four fields to their views in one pass. The constructor maps six
 * slots, with img_send placed at slot 5 by the id table, and starts with bit 2 so that the first
 * pass runs before any data is set.
 */
package com.velvinia.vod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.b.bk.BKTextView;
import com.jalnenor.ItemBinder;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSearchSuggest;
import com.text.TextBindingAdapter;

public final class VodSearchSuggestBinding extends ItemVodSearchSuggestBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 5 holds img_send, which is not passed to the base constructor.
        sparseIntArray.put(R.id.img_send, 5);
    }

    public VodSearchSuggestBinding(@NonNull View view) {
        this(view, ItemBinder.mapBindings(view, 6, sViewsWithIds));
    }

    private VodSearchSuggestBinding(@NonNull View view, Object[] itemBinder) {
        super(view, (ShapeableImageView) itemBinder[1], (TextView) itemBinder[2], (BKTextView) itemBinder[4], (TextView) itemBinder[3]);
        ShapeableImageView shapeableImageView = (ShapeableImageView) itemBinder[1];
        ImageView sendImage = (ImageView) itemBinder[5];
        this.coverImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) itemBinder[0];
        constraintLayout.setTag(null);
        this.infoText.setTag(null);
        this.tagText.setTag(null);
        this.titleView.setTag(null);

        setRootTag(view);
        synchronized (this) {
            // Bit 2 marks the pending first bind; mask 3 in executeBindings covers both it and bit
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
        // Ids other than 4 return false; a null obj is stored and clears the row on the next pass.
        if (4 != variableId) {
            return false;
        }

        this.searchSuggest = (VodSearchSuggest) obj;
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

        String channelName = null;
        VodSearchSuggest vodSearchSuggest = this.searchSuggest;
        String generalText = null;
        String text = null;
        StaticImage imageStatic = null;
        long changed = dirty & 3;

        // The reads need both a changed bit and a non-null suggestion. With null, all four values
        // stay null, but the adapters below still run, so the views receive null.
        if ((changed != 0) && (vodSearchSuggest != null)) {
            imageStatic = vodSearchSuggest.getImageStatic();
            channelName = vodSearchSuggest.getChannelName();
            generalText = vodSearchSuggest.getVodGeneralText();
            text = vodSearchSuggest.getText();
        }
        if ((changed != 0)) {
            ImageBindingAdapter.loadImage(this.coverImage, imageStatic);
            TextBindingAdapter.setText(this.infoText, generalText);
            TextBindingAdapter.setText(this.tagText, channelName);
            // titleView gets the suggestion text, infoText gets the general vod text and tagText
            // gets the channel name.
            TextBindingAdapter.setTextOrGone(this.titleView, text);
        }
    }
}
