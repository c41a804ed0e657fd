/*
 * Does the same work as ItemBindingFunction, but creates its ItemClickListener with action tag 5.
 * The row gets a click listener that calls the callback with the holder and item, and the item is
 * set on the row's data binding under $itemId when a binding exists.
 */
package com.prinolix.popup;

import com.b.rv.itemtype.ItemHolder;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ItemClickBinder extends Lambda implements Function2 {
    final Function2 $onClick;

    final int $itemId;

    public ItemClickBinder(Function2 onClick, int i) {
        super(2);
        this.$onClick = onClick;
        this.$itemId = i;
    }

    public final void invoke(@NotNull ItemHolder holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Function2 onClick = this.$onClick;
        // Android keeps only one click listener per view, so binding a recycled row replaces the
        // listener from its previous item.
        if (onClick != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(onClick, holder, item, 5));
        }
        ItemBinder binder = BindingFinder.getBinding(holder.itemView);
        if (binder != null) {
            binder.setVariable(this.$itemId, item);
        }
    }

    @Override
    public Object invoke(Object holder, Object item) {
        this.invoke((ItemHolder) holder, item);
        return Unit.INSTANCE;
    }
}
