/*
 * Binds a CinemaCommon item to a row's views through a dirty-flag cycle. setVariable stores the
 * item and sets bit 1, the constructor sets bit 2 to force a first pass, and each of them calls
 * requestRebind. executeBindings takes and clears the flags under the object's lock, reads the
 * item once and pushes its values into the container, the cover, the tag layout and three text
 * views.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.b.bk.BKLinearLayout;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.CinemaCommon;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class CinemaItemBinding extends ItemVodCinema2Binding {

    /**
     * Bit 1 means the item changed and bit 2 means the initial bind is due. executeBindings acts
     * when either bit under mask 3 is set, and hasPendingBindings is true while any bit remains.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout container;
    public final ShapeableImageView cover;
    public final BKLinearLayout tagLayout;
    public final TextView numText;

    public CinemaItemBinding(View root) {
        this(root, ItemBinder.mapBindings(root, 6, null));
    }

    // The views are looked up once and shared between the super call and the fields.
    private CinemaItemBinding(View root, Object[] bindings) {
        // Slots 5 and 4 of the mapped views go to the superclass constructor, and slots 0 to 3
        // fill this class's own fields; setTag(null) clears each view's tag.
        super(root, (TextView) bindings[5], (TextView) bindings[4]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.cover = (ShapeableImageView) bindings[1];
        this.cover.setTag(null);
        this.tagLayout = (BKLinearLayout) bindings[2];
        this.tagLayout.setTag(null);
        this.numText = (TextView) bindings[3];
        this.numText.setTag(null);
        this.textName.setTag(null);
        this.textDesc.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable ID 4 is accepted; any other ID returns false and leaves the state
        // untouched. A value that is not a CinemaCommon fails the cast.
        if (4 == variableId) {
            this.cinema = (CinemaCommon) variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags together under the lock means a setVariable arriving
        // during binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CinemaCommon cinema = this.cinema;
        String userNumText = null;
        String detailUrl = null;
        String name = null;
        String currentPlayVodName = null;
        StaticImage coverImage = null;
        boolean isShowNum = false;
        boolean isPlaying = false;
        // With a null item every value keeps its default: the texts and URL become null,
        // setVisible receives false and the container gets selected true.
        if ((dirtyFlags & 3L) != 0L && cinema != null) {
            userNumText = cinema.getUserNumText2();
            isPlaying = cinema.isPlaying();
            name = cinema.getName();
            isShowNum = cinema.isShowNum();
            detailUrl = cinema.getDetailUrl();
            coverImage = cinema.getCoverStatic();
            currentPlayVodName = cinema.getCurrentPlayVodName();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The container is marked selected while the item is not playing.
            AdapterDataSetter.setSelected(this.container, !isPlaying);
            AdapterDataSetter.setUrl(this.container, detailUrl);
            ImageBindingAdapter.loadImage(this.cover, coverImage);
            AdapterDataSetter.setVisible(this.tagLayout, isShowNum);
            TextBindingAdapter.setText(this.numText, userNumText);
            // The name view shows the currently played VOD name, while the description view shows
            // the item's own name.
            TextBindingAdapter.setText(this.textName, currentPlayVodName);
            TextBindingAdapter.setText(this.textDesc, name);
        }

    }
}
