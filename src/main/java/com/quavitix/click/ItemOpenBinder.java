package com.quavitix.click;

import android.view.View;

import com.WGg.htN;
import com.b.rv.itemtype.ItemHolder;
import com.dQx.j2F;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.Yb8.Ucu;
import com.itemclick.ItemClickListener;

import org.jetbrains.annotations.NotNull;

/**
 * Row binder using ItemClickListener kind 17 for clicks, then passing the item to the row binding
 * under $itemId.
 */
public final class ItemOpenBinder extends j2F implements Ucu {
    final int $itemId;
    final Ucu $onClick;

    public ItemOpenBinder(Ucu function2, int i) {
        super(2);
        this.$onClick = function2;
        this.$itemId = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ItemHolder) obj, obj2);
        return htN.kMR;
    }

    public final void invoke(@NotNull ItemHolder itemHolder, Object item) {
        // No listener is set for a null callback; a listener from a prior bind remains.
        if (this.$onClick != null) {
            View view = itemHolder.itemView;
            view.setOnClickListener(new ItemClickListener(this.$onClick, itemHolder, item, 17));
        }
        // Absent binding means the item is not pushed to the view.
        ItemBinder binder = BindingFinder.getBinding(itemHolder.itemView);
        if (binder != null) {
            binder.setVariable(this.$itemId, item);
        }
    }
}
