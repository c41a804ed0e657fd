/*
 * Function of holder and item that gives the holder's itemView a kind-13 ClickDispatcher when a
 * callback is held. It then writes the item into the view's binding as the variable numbered by
 * the constructor's id.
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

public final class ItemTapBinder extends Lambda implements Function2 {
    final int $itemId;
    final Function2 $onClick;

    public ItemTapBinder(Function2 function2, int i) {
        super(2);
        this.$onClick = function2;
        this.$itemId = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the first argument to ItemHolder, so another type throws ClassCastException before
        // any listener or binding change.
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder itemHolder, Object item) {
        if (this.$onClick != null) {
            View view = itemHolder.itemView;
            view.setOnClickListener(new ClickDispatcher(this.$onClick, itemHolder, item, 13));
        }
        ItemBinder binder = BindingFinder.getBinding(itemHolder.itemView);
        if (binder != null) {
            binder.setVariable(this.$itemId, item);
        }
    }
}
