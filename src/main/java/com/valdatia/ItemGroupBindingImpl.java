/*
 * Concrete binding for item_group that shows an OfficialGroup: its description and URL go to
 * itemGroupDesc, and its title goes to the second TextView. The constructor maps three views from
 * the layout, clears their tags and sets dirty bit 0x2. setVariable with ID 4 stores the group and
 * sets bit 0x1. executeBindings takes and clears the flags under the lock, and it rewrites all
 * three values when either bit is set.
 */
package com.valdatia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.text.TextBindingAdapter;
import com.c.data.OfficialGroup;
import com.adapter.AdapterDataSetter;
import com.jalnenor.ItemBinder;

public final class ItemGroupBindingImpl extends ItemGroupBinding  {

    public long mDirtyFlags = -1L;
    public final TextView mboundView1;

    public ItemGroupBindingImpl(View root) {
        // The bindings array has three slots: 0 is the LinearLayout root, 1 the title TextView and
        // 2 the description TextView.
        this(root, ItemBinder.mapBindings(root, 3, null));
    }

    private ItemGroupBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[2]);
        this.itemGroupDesc.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        synchronized(this) {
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
        java.lang.String groupLink = null;
        java.lang.String groupTitle = null;
        java.lang.String groupContent = null;

        OfficialGroup group = this.mGroup;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null group all three strings stay null, so the views get null text and a null
            // URL instead of keeping their old values.
            if (group != null) {
                // read group.descText
                groupContent = group.getDescText();
                // read group.url
                groupLink = group.getUrl();
                // read group.title
                groupTitle = group.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.itemGroupDesc, groupContent);
            AdapterDataSetter.setUrl(this.itemGroupDesc, groupLink);
            TextBindingAdapter.setText(this.mboundView1, groupTitle);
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
            this.mGroup = (OfficialGroup) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            // For any ID other than 4, nothing is stored and the method returns false.
            variableSet = false;
        }
            return variableSet;
    }

}
