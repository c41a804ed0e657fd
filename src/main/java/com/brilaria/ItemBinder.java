package com.brilaria;

import com.WGg.htN;
import com.b.rv.itemtype.ItemHolder;
import com.velvinia.vod.ui.ItemClickListener;

import org.jetbrains.annotations.NotNull;

/**
 * RecyclerView 适配器的点击事件管理
 * */
public final class ItemBinder extends com.dQx.j2F implements com.Yb8.Ucu {
    /**
     * When null, no click listener is set on the row.
     */
    final com.Yb8.Ucu onClick;
    final int itemId;

    public ItemBinder(com.Yb8.Ucu onClick, int itemId) {
        super(2);
        this.onClick = onClick;
        this.itemId = itemId;
    }

    @Override
    public Object invoke(Object holder, Object item) {
        this.invoke((ItemHolder) holder, item);
        return htN.kMR;
    }

    public final void invoke(@NotNull ItemHolder holder, Object item) {
        com.dQx.JZD.Wv7(holder, "holder");
        com.Yb8.Ucu clickAction = onClick;
        if (clickAction != null) {
            // A new listener is set on each bind, replacing the one from an earlier item when the
            // row view is reused.
            holder.itemView.setOnClickListener(new ItemClickListener(clickAction, holder, item, 25));
        }

        // Hands the item to the row's data binding, if the view has one
        com.jalnenor.ItemBinder binding = com.jalnenor.BindingFinder.getBinding(holder.itemView);
        // Rows whose view has no data binding get only the click handler.
        if (binding == null) {
            return;
        }

        binding.setVariable(itemId, item);
    }
}
