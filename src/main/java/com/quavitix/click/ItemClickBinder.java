package com.quavitix.click;

import android.view.View;

import com.WGg.htN;
import com.b.rv.itemtype.ItemHolder;
import com.dQx.j2F;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.Yb8.Ucu;

import org.jetbrains.annotations.NotNull;

/**
 * Binds one list row: wires an optional click callback onto the row view, then passes the item to
 * the row's binding under $itemId.
 */
public final class ItemClickBinder extends j2F implements Ucu {
    final int $itemId;
    final Ucu $onClick;

    public ItemClickBinder(Ucu function2, int i) {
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
        // A null callback leaves any click listener set on the recycled view in place.
        if (this.$onClick != null) {
            View view = itemHolder.itemView;
            // Kind 3 takes the same forwarding path as every other kind in ClickDispatcher.
            view.setOnClickListener(new ClickDispatcher(this.$onClick, itemHolder, item, 3));
        }
        // Hand the item to the view's data binding, if it has one
        ItemBinder binder = BindingFinder.getBinding(itemHolder.itemView);
        if (binder != null) {
            binder.setVariable(this.$itemId, item);
        }
    }
}
