/*
 * Binds one list item. Called with an ItemHolder and its item, it sets a ClickDispatcher on the
 * item view when an onClick function was given. It then stores the item in the view's data binding
 * under itemId, if a binding is found.
 */
package com.lorrorix.dialog;

import com.b.rv.itemtype.ItemHolder;
import com.quavitix.click.ClickDispatcher;

import org.jetbrains.annotations.NotNull;

public final class ItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    final kotlin.jvm.functions.Function2 onClick;
    final int itemId;

    public ItemBinder(kotlin.jvm.functions.Function2 function, int itemId) {
        super(2);
        this.onClick = function;
        this.itemId = itemId;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The generic Function2 entry casts its first argument to ItemHolder and always returns
        // Unit.
        invoke((ItemHolder) p1, p2);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder holder, Object item) {
        kotlin.jvm.functions.Function2 onClick = this.onClick;
        if (onClick != null) {
            holder.itemView.setOnClickListener(new ClickDispatcher(onClick, holder, item, 19));
        }
        // Push the item into the data-bound layout, if the view has one
        com.jalnenor.ItemBinder binding = com.jalnenor.BindingFinder.getBinding(holder.itemView);
        if (binding == null) {
            return;
        }
        binding.setVariable(itemId, item);
    }
}
