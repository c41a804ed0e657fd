/*
 * Binds one topic block: a list of items with a column count, two text lines, and the same header
 * url on four views. setVariable with id 4 stores a VodTopic, sets dirty bit 1 and requests a
 * rebind, and executeBindings reads the topic and its header and applies everything in one pass.
 * The id table is null, so slots 0 to 5 are all bound views, and bit 2 from the constructor forces
 * the first pass.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adapter.AdapterDataSetter;
import com.jalnenor.ItemBinder;
import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.widget.SimpleVodList;
import com.lists.VodListBindings;
import com.solrenix.film.video.data.VodTopic;
import com.text.TextBindingAdapter;

import java.util.List;

public final class VodTopicBinding2 extends ItemVodTopicBinding {

    public long dirtyFlags = -1L;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    public VodTopicBinding2(@NonNull View view) {
        this(view, ItemBinder.mapBindings(view, 6, null));
    }

    private VodTopicBinding2(@NonNull View view, Object[] itemBinder) {
        super(view, (SimpleVodList) itemBinder[5], (TextView) itemBinder[4], (TextView) itemBinder[1]);
        this.topicList.setTag(null);
        ((LinearLayout) itemBinder[0]).setTag(null);
        this.leftImage = (ImageView) itemBinder[2];
        this.leftImage.setTag(null);
        this.rightImage = (ImageView) itemBinder[3];
        this.rightImage.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);

        setRootTag(view);
        synchronized (this) {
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
        // Only id 4 is handled; a null obj is stored and clears the block on the next pass.
        if (4 != variableId) {
            return false;
        }

        this.topic = (VodTopic) obj;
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
        VodTopic vodTopic = this.topic;
        long changed = dirty & 3;

        int cols = 0;
        String title = null;
        List<VodListItem> list = null;
        Header header = null;
        String url = null;
        String desc = null;
        if (changed != 0) {
            // A null topic leaves cols at 0 and list, header and desc null; a null header leaves
            // title and url null.
            if (vodTopic != null) {
                header = vodTopic.getHeader();
                cols = vodTopic.getCols();
                desc = vodTopic.getDescText();
                list = vodTopic.getDataMoreList();
            }
            if (header != null) {
                title = header.getTitle();
                url = header.getUrl();
            }
        }

        if ((changed != 0)) {

            // Columns are set before items, so the list already has its column count when the
            // items arrive.
            VodListBindings.setColumns(this.topicList, cols);
            VodListBindings.setItems(this.topicList, list);
            // The header url goes to both images and to both text views.
            AdapterDataSetter.setUrl(this.leftImage, url);
            AdapterDataSetter.setUrl(this.rightImage, url);
            // titleText shows the description text, while the header title goes to countText.
            TextBindingAdapter.setText(this.titleText, desc);
            AdapterDataSetter.setUrl(this.titleText, url);
            TextBindingAdapter.setTextOrGone(this.countText, title);
            AdapterDataSetter.setUrl(this.countText, url);
        }
    }
}
