/*
 * Binds a MsgSystemItem into five views. Slots 1–3 (icon, title, time) go to the
 * ItemMsgSystemBinding2 constructor, and this class keeps the root (slot 0) and content (slot 4).
 * As in the other row bindings, setVariable with id 4 sets dirty bit 1, and the constructor's bit
 * 2 forces a first full pass. executeBindings takes and clears the flags under the lock, then
 * writes title, content, time, url and the unread state. It sets no value on the icon.
 */
package com.prinotix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.user.data.MsgSystemItem;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

/**
 * Binds a system message row: title, content and time beside the app's icon; the row opens the
 * message's url and is selected while the message is unread.
 */
public final class ItemMsgSystemBinding extends ItemMsgSystemBinding2 {
    // bit 0: item changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Bindings slot 0: holds the url and is selected while the message is unread.
     */
    public final LinearLayout rootLayout;
    public final TextView contentView;

    public ItemMsgSystemBinding(View root) {
        // Five slots, in the order root, icon, title, time, content, matching the indexes in the
        // private constructor.
        this(root, ItemBinder.mapBindings(root, 5, null));
    }

    private ItemMsgSystemBinding(View root, Object[] bindings) {
        // Slots 1, 2 and 3 become the parent's icon, titleView and timeView, which are used below.
        super(root, (ShapeableImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
        // Tags are cleared on the parent's views too, after super has stored them.
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 2 alone, so the first executeBindings fills the views even with no item set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 4 is accepted; any other id returns false without touching the item.
        if (4 != variableId) {
            return false;
        }
        this.item = (MsgSystemItem) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgSystemItem msg = this.item;
        // Either flag bit (1 new item, 2 full rebind) refreshes every bound view.
        if ((dirtyFlags & 3L) != 0) {
            String title = msg != null ? msg.getTitle() : null;
            String content = msg != null ? msg.getContent() : null;
            String time = msg != null ? msg.getCreatedAtText() : null;
            String url = msg != null ? msg.getUrl() : null;
            // A null item is treated as read, so the row is not selected.
            boolean unread = msg != null && !msg.isRead();
            TextBindingAdapter.setText(this.titleView, title);
            TextBindingAdapter.setText(this.contentView, content);
            TextBindingAdapter.setText(this.timeView, time);
            AdapterDataSetter.setUrl(this.rootLayout, url);
            AdapterDataSetter.setSelected(this.rootLayout, unread);
        }
    }
}
