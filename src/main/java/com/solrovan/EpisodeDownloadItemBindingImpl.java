/*
 * Binds one episode download row: mapBindings pulls five views from the root, and a
 * VodEpisodeItem's title and its selected, open and downloaded states go into them. dirtyFlags
 * tracks pending work. The constructor seeds bit 2 for the first bind, and setVariable ORs in bit
 * 1 when the item changes. executeBindings takes and clears the flags under the lock, then updates
 * all views when either bit is set.
 */
package com.solrovan;

import com.velvinia.vod.databinding.EpisodeDownloadItemBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.bk.BKFrameLayout;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.text.TextBindingAdapter;
import com.adapter.AdapterDataSetter;

public final class EpisodeDownloadItemBindingImpl extends EpisodeDownloadItemBinding {

    /**
     * Starts with every bit set; the constructor replaces it with 2 before the first bind.
     */
    public long dirtyFlags = -1L;
    public final BKFrameLayout frameLayout;
    public final ImageView downloadedIcon;
    public final TextView titleText;
    public final ImageView openIcon;

    public EpisodeDownloadItemBindingImpl(View view) {
        this(view, mapBindings(view, 5, null));
    }

    private EpisodeDownloadItemBindingImpl(View view, Object[] views) {
        // Slot 2 is the superclass's icon field, so it is handed to super rather than stored here.
        super(view, (ImageView) views[2]);
        
        this.icon.setTag(null);
        frameLayout = (BKFrameLayout) views[0];
        frameLayout.setTag(null);
        downloadedIcon = (ImageView) views[1];
        downloadedIcon.setTag(null);
        titleText = (TextView) views[3];
        titleText.setTag(null);
        openIcon = (ImageView) views[4];
        openIcon.setTag(null);
        
        setRootTag(view);
        // Bit 2 marks the initial bind; requestRebind schedules executeBindings to consume it.
        synchronized (this) { dirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0L; }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is handled; any other id returns false and leaves the state
        // unchanged.
        if (4 == variableId) {
            this.mItem = (VodEpisodeItem) variable;
            synchronized (this) { this.dirtyFlags |= 1L; }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock means flags set while views update are kept for the
        // next pass.
        long flags = 0; synchronized (this) { flags = this.dirtyFlags; this.dirtyFlags = 0L; }
        VodEpisodeItem item = this.mItem; boolean notDownloaded = false, openVis = false, selectDownVis = false, downloaded = false;
        String title = null;

        // Mask 3 covers both the item bit and the initial-bind bit. With a null item, title stays
        // null and all states stay false, so notDownloaded becomes true.
        if ((flags & 3L) != 0) {
            if (item != null) { title = item.getTitle(); selectDownVis = item.isSelectDown(); openVis = item.getOpen(); downloaded = item.isDown(); }
            notDownloaded = !downloaded;
        }
        // icon and downloadedIcon always get opposite visibility, because notDownloaded is the
        // negation of downloaded.
        if ((flags & 3L) != 0) {
            AdapterDataSetter.setVisible(icon, notDownloaded);
            AdapterDataSetter.setSelected(frameLayout, selectDownVis);
            AdapterDataSetter.setVisible(downloadedIcon, downloaded);
            TextBindingAdapter.setText(titleText, title);
            AdapterDataSetter.setVisible(openIcon, openVis);
        }
    }
}
