/*
 * Data-binding class for a topic section made of a header title, a headerTitle view and a
 * SimpleVodList. setVariable with id 4 stores a VodTopic2. executeBindings reads the topic's
 * items, column count and header, then sets the list's columns and items, headerTitle's url and
 * visibility, and the title text. Dirty bits are kept in a long guarded by this object's lock.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.widget.SimpleVodList;
import com.lists.VodListBindings;
import com.solrenix.film.video.data.VodTopic2;
import com.text.TextBindingAdapter;

import java.util.List;
import com.jalnenor.ItemBinder;

public final class VodTopicBinding extends VodTopic2Binding {
    public long dirtyFlags;
    public final TextView headerTitle;

    public VodTopicBinding(View root) {
        this(root, ItemBinder.mapBindings(root, 4, null));
    }

    // The views are looked up before the superclass constructor runs.
    private VodTopicBinding(View root, Object[] bindings) {
        // Slots 3 and 1 go to the superclass as its list and titleView; slot 2 is kept here as
        // headerTitle, and slot 0, the LinearLayout, is only untagged.
        super(root, (SimpleVodList) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.list.setTag(null);
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        this.headerTitle = (TextView) bindings[2];
        this.headerTitle.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        if (4 == variableId) {
            vodTopic2 = (VodTopic2) variableValue;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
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
        final VodTopic2 topic = this.vodTopic2;
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        String titleText = null;
        boolean headerVisible = false;
        // Stays 0 when the topic is null, and that 0 is still passed to setColumns.
        int columnCount = 0;
        List<VodListItem> items = null;
        String headerUrl = null;
        if (dirtyFlags2 != 0L) {
            if (topic != null) {
                items = topic.getData();
                final Header header = topic.getHeader();
                columnCount = topic.getCols();
                if (header != null) {
                    titleText = header.getTitle();
                    headerUrl = header.getUrl();
                }
            }
            // headerTitle is shown only for a url of at least one character: a null url gives
            // length 0 and false, while "abc" gives 3 and true.
            final int urlLength = (headerUrl != null) ? headerUrl.length() : 0;
            headerVisible = (urlLength > 0);
        }
        if (dirtyFlags2 != 0L) {
            VodListBindings.setColumns(this.list, columnCount);
            VodListBindings.setItems(this.list, items);
            AdapterDataSetter.setUrl(this.headerTitle, headerUrl);
            AdapterDataSetter.setVisible(this.headerTitle, headerVisible);
            // The header's title goes to titleView, not to headerTitle, which receives only the
            // url and its visibility.
            TextBindingAdapter.setTextOrGone(this.titleView, titleText);
        }
    }
}
