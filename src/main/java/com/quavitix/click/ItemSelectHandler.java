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
 * Row binder using ClickDispatcher kind 0, which falls to the default case and forwards like every
 * other kind.
 */
public final class ItemSelectHandler extends j2F implements Ucu {
    final int $itemId;
    final Ucu $onClick;

    public ItemSelectHandler(Ucu function2, int i) {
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
        // A null callback leaves any listener from an earlier bind attached.
        if (this.$onClick != null) {
            View view = itemHolder.itemView;
            view.setOnClickListener(new ClickDispatcher(this.$onClick, itemHolder, item, 0));
        }
        // Item hand-off only happens for views that have a binding.
        ItemBinder binder = BindingFinder.getBinding(itemHolder.itemView);
        if (binder != null) {
            binder.setVariable(this.$itemId, item);
        }
    }
}
