/*
 * Binds an item to an ItemHolder. With a callback present, it puts a ClickDispatcher of kind 2 on
 * the holder's itemView, then sets the item on the view's binding under the id passed at
 * construction.
 */
package com.quavitix.click;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemActivateBinder extends Lambda implements Function2 {
    final int $itemId;
    final Function2 $onClick;

    public ItemActivateBinder(Function2 function2, int i) {
        super(2);
        this.$onClick = function2;
        this.$itemId = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the first argument to ItemHolder, throwing ClassCastException for anything else,
        // and returns Unit once binding is done.
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder itemHolder, Object item) {
        if (this.$onClick != null) {
            View view = itemHolder.itemView;
            view.setOnClickListener(new ClickDispatcher(this.$onClick, itemHolder, item, 2));
        }
        ItemBinder binder = BindingFinder.getBinding(itemHolder.itemView);
        if (binder != null) {
            binder.setVariable(this.$itemId, item);
        }
    }
}
