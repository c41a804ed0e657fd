package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.c.data.Header;
import com.c.ui.widget.SimpleVodList;
import com.jalnenor.ItemBinder;
import com.lists.VodListBindings;
import com.solrenix.film.video.data.Vod1;
import com.solrenix.film.video.data.VodSection;
import com.text.TextBindingAdapter;

import java.util.List;

/**
 * Binds a home block of item_vod_section: the header's title (its link on the title row) and the
 * block's vods in a grid of the block's column count.
 */
public final class VodSectionItemBindingImpl extends VodSectionItemBinding {
    public long dirtyFlags;
    public final TextView titleText;

    public VodSectionItemBindingImpl(View root) {
        this(root, ItemBinder.mapBindings(root, 3, null));
    }

    // Slot 0 is the container, slot 1 the vod list and slot 2 the title.
    private VodSectionItemBindingImpl(View root, Object[] bindings) {
        super(root, (SimpleVodList) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.vodList.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // The first pass binds an empty block before any section is set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            this.vodSection = (VodSection) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) == 0L) {
            return;
        }
        final VodSection section = this.vodSection;
        List<Vod1> items = null;
        int columnCount = 0;
        String title = null;
        String url = null;
        if (section != null) {
            items = section.getList();
            columnCount = section.getCols();
            final Header header = section.getHeader();
            title = header.getTitle();
            url = header.getUrl();
        }
        // Columns before items, so the rows are laid out in the block's grid.
        VodListBindings.setColumns(this.vodList, columnCount);
        VodListBindings.setItems(this.vodList, items);
        TextBindingAdapter.setTextOrGone(this.titleText, title);
        AdapterDataSetter.setUrl(this.titleText, url);
    }
}
