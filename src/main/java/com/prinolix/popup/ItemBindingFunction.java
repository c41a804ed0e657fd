/*
 * Binds one list row to its data item. If a click callback was given, it sets a click listener
 * (action tag 4) that passes the holder and item to that callback. If the row view has a data
 * binding, the item is also set on it under the variable id $itemId.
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

public final class ItemBindingFunction extends Lambda implements Function2 {
    final Function2 $onClick;

    final int $itemId;

    public ItemBindingFunction(Function2 onClick, int i) {
        super(2);
        this.$onClick = onClick;
        this.$itemId = i;
    }

    public final void invoke(@NotNull ItemHolder holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Function2 onClick = this.$onClick;
        // A null callback leaves the row with whatever click listener it already had.
        if (onClick != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(onClick, holder, item, 4));
        }
        ItemBinder binder = BindingFinder.getBinding(holder.itemView);
        // Rows without a data binding are skipped silently and only get the click listener.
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
