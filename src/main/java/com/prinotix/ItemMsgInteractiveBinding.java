/*
 * Binds a MsgInteractiveItem to a row of five views: the other user's avatar, nickname, content
 * and time, plus the root layout. The constructor maps the five views, clears their tags and sets
 * dirty bit 2 so the first pass runs. Each setVariable with id 4 sets bit 1 and asks for a rebind.
 * executeBindings swaps the flags to zero under the lock, reads every field from the item once,
 * then writes the texts, the avatar, the row's url and its selected state.
 */
package com.prinotix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.user.data.MsgInteractiveItem;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

/**
 * Binds an interaction message row (a like or a reply): the other user's avatar and nickname, the
 * content and the time; the row opens the message's url and is selected while unread.
 */
public final class ItemMsgInteractiveBinding extends ItemBinder {
    // bit 0: item changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Bindings slot 0: it carries the message url and is selected while the message is unread.
     */
    public final LinearLayout rootLayout;
    public final ShapeableImageView avatarImage;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView timeText;
    /**
     * The message shown; null until setVariable receives id 4.
     */
    public MsgInteractiveItem item;

    public ItemMsgInteractiveBinding(View root) {
        // Five slots are mapped, read below as root, avatar, title, content, time.
        this(root, ItemBinder.mapBindings(root, 5, null));
    }

    private ItemMsgInteractiveBinding(View root, Object[] bindings) {
        super(null, 0, root);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ShapeableImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // The full-rebind bit alone, so views are filled once even before any item arrives.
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
        // Ids other than 4 are refused with false and leave the item as it was.
        if (4 != variableId) {
            return false;
        }
        this.item = (MsgInteractiveItem) variable;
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
        // Taking and zeroing the flags together keeps a concurrent setVariable's bit for the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgInteractiveItem msg = this.item;
        // Either bit triggers the refresh: the value 1 from setVariable or the value 2 from the
        // constructor.
        if ((dirtyFlags & 3L) != 0) {
            // With a null item every string is null and the row gets no url.
            String avatar = msg != null ? msg.getAvatar() : null;
            String nickname = msg != null ? msg.getNickname() : null;
            String content = msg != null ? msg.getContent() : null;
            String time = msg != null ? msg.getCreatedAtText() : null;
            String url = msg != null ? msg.getUrl() : null;
            // unread is the negation of isRead, but a null item yields false, so an empty row is
            // never shown selected.
            boolean unread = msg != null && !msg.isRead();
            ImageBindingAdapter.loadAvatar(this.avatarImage, avatar);
            // The title view carries the other user's nickname, not a message title.
            TextBindingAdapter.setText(this.titleText, nickname);
            TextBindingAdapter.setText(this.contentText, content);
            TextBindingAdapter.setText(this.timeText, time);
            AdapterDataSetter.setUrl(this.rootLayout, url);
            AdapterDataSetter.setSelected(this.rootLayout, unread);
        }
    }
}
