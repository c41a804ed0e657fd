/*
 * Binds a UserAvatar to three views: the picture, a check mark and the root frame. setVariable
 * stores the item and sets dirty bit 1, and the constructor sets bit 2 to force a full first pass.
 * executeBindings takes and clears the flags under the object's lock, then pushes values to the
 * views. The avatar's selected state both shows the check and marks the root selected.
 */
package com.prinotix;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.adapter.AdapterDataSetter;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.user.data.UserAvatar;
import com.jalnenor.ItemBinder;

/** Binds one avatar the user can choose: the picture, and a check mark on the chosen one. */
public final class ItemAvatarBinding extends ItemBinder {
    // bit 0: item changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Bindings slot 0, the root frame; its selected state follows the avatar's.
     */
    public final FrameLayout rootLayout;
    /**
     * Bindings slot 1, filled through ImageBindingAdapter.loadAvatar.
     */
    public final ShapeableImageView avatarImage;
    public final ImageView checkImage;
    /**
     * The avatar shown, or null before the first setVariable.
     */
    public UserAvatar item;

    public ItemAvatarBinding(View root) {
        // The count 3 matches the three slots the private constructor reads, in the order root,
        // picture, check.
        this(root, ItemBinder.mapBindings(root, 3, null));
    }

    private ItemAvatarBinding(View root, Object[] bindings) {
        super(null, 0, root);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ShapeableImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.checkImage = (ImageView) bindings[2];
        this.checkImage.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Value 2 is the full-rebind bit alone, so the first pass fills every view even with
            // no item: the picture gets a null path and the check gets visible false.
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
        // Only variable id 4 is taken; any other id returns false and leaves the item untouched. A
        // value of the wrong type fails the cast below.
        if (4 != variableId) {
            return false;
        }
        this.item = (UserAvatar) variable;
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
        // The flags are read and reset in one locked step, so a setVariable that lands during the
        // pass keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserAvatar avatar = this.item;
        // Mask 3 covers both bits. After the constructor the flags are 2, and 2 & 3 = 2, so the
        // views refresh. A new item gives 1 & 3 = 1, which also refreshes them.
        if ((dirtyFlags & 3L) != 0) {
            String imagePath = avatar != null ? avatar.getImagePath() : null;
            // A null avatar counts as not selected, hiding the check.
            boolean selected = avatar != null && avatar.isSelected();
            ImageBindingAdapter.loadAvatar(this.avatarImage, imagePath);
            AdapterDataSetter.setVisible(this.checkImage, selected);
            AdapterDataSetter.setSelected(this.rootLayout, selected);
        }
    }
}
