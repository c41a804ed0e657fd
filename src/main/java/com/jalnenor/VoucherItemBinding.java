/*
 * Binds an ItemVoucher to a voucher row made of a FrameLayout and a ShapeableImageView. The
 * constructor maps two views from the root, clears their tags and marks the binding dirty.
 * setVariable stores the voucher and sets a bit. executeBindings clears the flags under the lock,
 * then gives the voucher's link url to the layout and its static image to the image view.
 */
package com.jalnenor;

import android.view.View;
import android.widget.FrameLayout;

import com.adapter.AdapterDataSetter;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.sb.data.ItemVoucher;

public final class VoucherItemBinding extends VoucherBindingBase {
    /**
     * The bit scheme matches the account row: 2 comes from the constructor, 1 from setVariable,
     * and executeBindings tests mask 0x3.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout linkLayout;
    public final ShapeableImageView imageView;

    public VoucherItemBinding(View root){
        this(root, ItemBinder.mapBindings(root,2,null));
    }

    // the views are mapped before the base constructor runs
    private VoucherItemBinding(View root, Object[] bindings){
        // The base receives a null component and 0. The two views come only from the bindings
        // array, at index 0 for the layout and 1 for the image.
        super(null, 0, root);
        this.linkLayout = (FrameLayout) bindings[0];
        this.linkLayout.setTag(null);
        this.imageView = (ShapeableImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        synchronized (this){
            // With 2 set, the first executeBindings pushes null url and image even if no voucher
            // was ever set.
            this.dirtyFlags = 2L;
        }
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted; other ids return false with no change. The bit is set
        // under the lock before the notify.
        if (4 == variableId) {
            this.voucher = (ItemVoucher) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            invalidateAll();
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        // This local shadows the field. The field is zeroed inside the lock, and the copy drives
        // this pass, so a concurrent setVariable keeps its own bit.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String linkUrl = null;
        StaticImage rightImage = null;
        ItemVoucher voucher = this.voucher;
        if ((dirtyFlags & 0x3) != 0) {
            // A null voucher leaves linkUrl and rightImage null, and both are still passed to the
            // adapters when a bit is set.
            if(voucher != null){
                linkUrl = voucher.getLinkUrl();
                rightImage = voucher.getImageStatic();
            }
        }

        if ((dirtyFlags & 0x3) != 0) {
            AdapterDataSetter.setUrl(linkLayout,linkUrl);
            ImageBindingAdapter.loadImage(imageView,rightImage);
        }
    }
}
