/*
 * Binds a UserMenuItem to a row with an icon, a badge and a title. setVariable stores the item,
 * marks bit 1 and requests a rebind. executeBindings takes and clears the flags under the lock,
 * then sets the icon resource, the badge text and the title, and decides whether the icon and
 * badge are visible. The constructor marks bit 2 so the row is bound once before any item arrives.
 */
package com.prinotix;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.bk.BKTextView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.user.data.UserMenuItem;
import com.text.TextBindingAdapter;
import com.adapter.AdapterDataSetter;
import com.jalnenor.ItemBinder;

public final class UserBadgeItemBindingImpl extends UserBadgeItemBinding {

    public long dirtyFlags = -1L;
    public final ImageView iconView;
    public final TextView titleView;
    public final com.b.bk.BKTextView badgeView;

    public UserBadgeItemBindingImpl(View view) {
        // Four views are mapped: the root LinearLayout at index 0, then the icon, badge and title.
        this(view, ItemBinder.mapBindings(view, 4, null));
    }

    private UserBadgeItemBindingImpl(View view, Object[] objects) {
        super(null, 0, view);
        LinearLayout linearLayout = (LinearLayout) objects[0];
        // The root's tag is cleared, but no field keeps the root.
        linearLayout.setTag(null);
        this.iconView = (ImageView) objects[1];
        this.iconView.setTag(null);
        this.badgeView = (BKTextView) objects[2];
        this.badgeView.setTag(null);
        this.titleView = (TextView) objects[3];
        this.titleView.setTag(null);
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
        // Any id other than 4 is rejected with false and leaves the flags untouched.
        if (4 != variableId) {
            return false;
        }
        item = (UserMenuItem) obj;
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
        int imageIcon;
        int badge;
        boolean hasBadge;
        boolean hasIcon;
        String badgeText;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing under the same lock that setVariable uses means an item set mid-bind leaves
            // bit 1 set for another pass.
            this.dirtyFlags = 0;
        }
        UserMenuItem userMenuItem = this.item;
        long changed = flags & 3;
        if (changed != 0) {
            if (userMenuItem != null) {
                title = userMenuItem.getTitle();
                badge = userMenuItem.getBadge();
                badgeText = userMenuItem.getBadgeText();
                imageIcon = userMenuItem.getImageIcon();
            } else {
                title = null;
                badgeText = null;
                badge = 0;
                imageIcon = 0;
            }
            // Only a positive count shows the badge. Badge 3 shows badgeText, while badge 0 or -1
            // hides it even if badgeText is set.
            hasBadge = badge > 0;
            // Icon resource 0 means no icon, so the icon view is hidden. With a null item, both
            // icon and badge are hidden and the texts are null.
            hasIcon = imageIcon != 0;
        } else {
            hasBadge = false;
            title = null;
            imageIcon = 0;
            hasIcon = false;
            badgeText = null;
        }
        if (changed != 0) {
            ImageBindingAdapter.setImageRes(this.iconView, imageIcon);
            AdapterDataSetter.setVisible(this.iconView, hasIcon);
            TextBindingAdapter.setText(this.badgeView, badgeText);
            AdapterDataSetter.setVisible(this.badgeView, hasBadge);
            TextBindingAdapter.setText(this.titleView, title);
        }
    }
}
