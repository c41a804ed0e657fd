/*
 * Concrete binding for item_feedback that copies mText into the root TextView. mDirtyFlags records
 * what changed: the constructor sets bit 0x2, and setVariable sets 0x1 for variable ID 4.
 * executeBindings takes and clears the flags under the lock, then applies the text if either bit
 * is set.
 */
package com.valdatia;

import android.view.View;
import android.widget.TextView;

import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class ItemFeedbackBindingImpl extends ItemFeedbackBinding  {

    public long mDirtyFlags = -1L;
    public final TextView mboundView0;

    public ItemFeedbackBindingImpl(View root) {
        this(root, ItemBinder.mapBindings(root, 1, null));
    }

    private ItemFeedbackBindingImpl(View root, Object[] bindings) {
        super(null, 0, root);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Replaces the initial -1 with 2, so the first executeBindings writes the current text
            // into the view; mText is still null at this point. For example, 2 & 0x3 = 2, which is
            // nonzero.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.mboundView0, text);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.mText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            // Any variable ID other than 4 is refused; the method returns false and leaves the
            // flags unchanged.
            variableSet = false;
        }
            return variableSet;
    }

}
