/*
 * Binds an item to an ItemHolder. When a callback is held, it sets a listener built from that
 * callback, the holder and the item on the itemView, then stores the item in the view's binding
 * under the id passed at construction.
 */
package com.quavitix.click;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.selnedor.ItemClickListener;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Uses com.selnedor.ItemClickListener with kind 1, a different class from the com.itemclick listener
 * the sibling binders use.
 */
public final class ItemTouchBinder extends Lambda implements Function2 {
    final int $itemId;
    final Function2 $onClick;

    public ItemTouchBinder(Function2 function2, int i) {
        super(2);
        this.$onClick = function2;
        this.$itemId = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder itemHolder, Object item) {
        // Without a callback nothing is set, so an earlier listener on this view stays; otherwise
        // the new one replaces it.
        if (this.$onClick != null) {
            View view = itemHolder.itemView;
            view.setOnClickListener(new ItemClickListener(this.$onClick, itemHolder, item, 1));
        }
        ItemBinder binder = BindingFinder.getBinding(itemHolder.itemView);
        if (binder != null) {
            binder.setVariable(this.$itemId, item);
        }
    }
}
