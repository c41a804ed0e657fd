/*
 * Binds one RecyclerView row. If a click callback is given, it puts an ItemClickListener on the
 * row view that carries the callback, holder and item. Then, if the row view has a data binding,
 * it sets the item into the binding variable itemId. PaymentWayDialog builds one with a
 * TradeAccountSelectAction and variable id 4.
 */
package com.brilaria;

import com.b.rv.itemtype.ItemHolder;
import com.velvinia.vod.ui.ItemClickListener;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

/**
 * RecyclerView 适配器的点击事件管理
 * */
public final class ItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    final kotlin.jvm.functions.Function2 onClick;
    final int itemId;

    public ItemBinder(kotlin.jvm.functions.Function2 onClick, int itemId) {
        super(2);
        this.onClick = onClick;
        this.itemId = itemId;
    }

    @Override
    public Object invoke(Object holder, Object item) {
        // The generic entry casts to ItemHolder, so any other holder type throws
        // ClassCastException. It always returns Unit.
        this.invoke((ItemHolder) holder, item);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder holder, Object item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.functions.Function2 clickAction = onClick;
        // With a null onClick, setOnClickListener is never called, so the row keeps whatever
        // listener it already had.
        if (clickAction != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(clickAction, holder, item, 25));
        }

        // Hands the item to the row's data binding, if the view has one
        com.jalnenor.ItemBinder binding = com.jalnenor.BindingFinder.getBinding(holder.itemView);
        // Rows without a binding still get the click listener, because that is set before this
        // check.
        if (binding == null) {
            return;
        }

        binding.setVariable(itemId, item);
    }
}
