/*
 * Binds an item to an ItemHolder by installing a ClickDispatcher with kind 23 on its itemView when
 * a callback is held. It then gives the item to the view's binding as the variable with the
 * constructor's id.
 */
package com.quavitix.click;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.quavitix.click.ClickDispatcher;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemPickBinder extends Lambda implements Function2 {
    final int $itemId;
    final Function2 $onClick;

    public ItemPickBinder(Function2 function2, int i) {
        super(2);
        this.$onClick = function2;
        this.$itemId = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the first argument to ItemHolder, so another type throws ClassCastException, while
        // the second argument passes through uncast; the normal result is Unit.
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder itemHolder, Object item) {
        if (this.$onClick != null) {
            View view = itemHolder.itemView;
            view.setOnClickListener(new ClickDispatcher(this.$onClick, itemHolder, item, 23));
        }
        ItemBinder binder = BindingFinder.getBinding(itemHolder.itemView);
        if (binder != null) {
            binder.setVariable(this.$itemId, item);
        }
    }
}
