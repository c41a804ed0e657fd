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
 * Same row binding as ItemClickBinder, but clicks go through com.itemclick.ItemClickListener with
 * kind 13.
 */
public final class ItemTapBinder extends j2F implements Ucu {
    final int $itemId;
    final Ucu $onClick;

    public ItemTapBinder(Ucu function2, int i) {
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
        // When $onClick is null, a listener left on a reused view stays attached.
        if (this.$onClick != null) {
            View view = itemHolder.itemView;
            view.setOnClickListener(new ItemClickListener(this.$onClick, itemHolder, item, 13));
        }
        // Rows whose view has no binding skip the item hand-off without error.
        ItemBinder binder = BindingFinder.getBinding(itemHolder.itemView);
        if (binder != null) {
            binder.setVariable(this.$itemId, item);
        }
    }
}
