/*
 * Binds one AppItem to a row made of a LinearLayout container, a ShapeableImageView and a
 * TextView. setVariable stores the item, marks a dirty bit and requests a rebind. executeBindings
 * then takes and clears the flags under the object lock and passes the item's url, image url and
 * title to the three views through binding adapters. The constructor marks an initial bind, so the
 * views are filled once before any item is set.
 */
package com.prinotix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.data.AppItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.text.TextBindingAdapter;
import com.adapter.AdapterDataSetter;
import com.jalnenor.ItemBinder;

public final class AppItemBindingImpl extends AppItemBinding {

    /**
     * Bit 1 marks a changed item and bit 2 the initial bind. executeBindings only acts on these
     * two bits.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout container;
    public final com.google.android.material.imageview.ShapeableImageView imageView;
    public final TextView titleView;

    public AppItemBindingImpl(View view) {
        // mapBindings is asked for three views, matching indexes 0 to 2 read by the private
        // constructor.
        this(view, ItemBinder.mapBindings(view, 3, null));
    }

    private AppItemBindingImpl(View view, Object[] objects) {
        super(null, 0, view);
        LinearLayout linearLayout = (LinearLayout) objects[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) objects[1];
        this.imageView = shapeableImageView;
        shapeableImageView.setTag(null);
        TextView textView = (TextView) objects[2];
        this.titleView = textView;
        textView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Only variable id 4 is accepted. Any other id returns false and changes nothing.
        if (4 != variableId) {
            return false;
        }
        item = (AppItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        String title;
        String imageUrl;
        String url;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Because the flags are cleared inside the lock, a setVariable that arrives during
            // binding sets bit 1 again and is not lost.
            this.dirtyFlags = 0;
        }
        com.c.data.AppItem appItem = this.item;
        // For example, the constructor leaves 2, so 2 & 3 is nonzero and the first pass binds,
        // passing nulls when no item is set.
        long changed = flags & 3;
        if (changed != 0) {
            if (appItem != null) {
                title = appItem.getTitle();
                imageUrl = appItem.getImageUrl();
                url = appItem.getUrl();
            } else {
                title = url = imageUrl = null;
            }
        } else {
            title = null;
            imageUrl = null;
            url = null;
        }
        if (changed != 0) {
            AdapterDataSetter.setUrl(this.container, url);
            ImageBindingAdapter.loadImage(this.imageView, imageUrl);
            TextBindingAdapter.setText(this.titleView, title);
        }
    }
}
