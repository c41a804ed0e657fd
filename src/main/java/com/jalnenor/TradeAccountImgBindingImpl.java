/*
 * Concrete binding for the account proof image row. It maps four views out of the inflated tree
 * and keeps a dirty bit mask guarded by this object's lock. When bindings run, it loads the
 * account's image URL into imageLeft with Coil. setVariable marks the change and asks for a
 * rebind. executeBindings takes and clears the mask in one locked step before acting on it.
 */
package com.jalnenor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.solrenix.film.sb.data.ItemAccountImg;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * Data-binding implementation of an account's proof image row (item_trade_account_img): the
 * uploaded image in imageLeft. Bit 0x1 marks a changed image, bit 0x2 the initial bind.
 */
public final class TradeAccountImgBindingImpl extends TradeAccountImgBinding {
    private long dirtyFlags = -1L;

    public TradeAccountImgBindingImpl(View root) {
        // mapBindings collects four views: index 0 is the root LinearLayout and indexes 1 to 3 are
        // the three images passed up to the base.
        this(root, ItemBinder.mapBindings(root, 4, null));
    }

    private TradeAccountImgBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.imageLeft.setTag(null);
        this.imageCenter.setTag(null);
        this.imageRight.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable ID returns false, so the caller can tell it wasn't handled.
        if (4 != variableId) {
            return false;
        }
        this.account = (ItemAccountImg) variable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Right after construction the flags are 2, so while account is still null nothing loads.
        // Once setVariable has run, bit 1 is set and account.getImageUrl() is enqueued into
        // imageLeft.
        if ((flags & 3L) != 0L && account != null) {
            ImageRequest.Builder builder = new ImageRequest.Builder(imageLeft.getContext());
            builder.data(account.getImageUrl());
            builder.target(imageLeft);
            Coil.imageLoader(imageLeft.getContext()).enqueue(builder.build());
        }
    }
}
