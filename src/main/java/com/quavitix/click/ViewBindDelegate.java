package com.quavitix.click;

import com.WGg.htN;
import com.b.rv.itemtype.ViewHolder;
import com.dQx.SM7;
import com.Yb8.Ucu;
import com.listener.HexFormat;

import org.jetbrains.annotations.NotNull;

/**
 * Function reference forwarding holder and item to HexFormat.itemViewBind, the same target as
 * ViewBindAdapter.
 */
public final class ViewBindDelegate extends SM7 implements Ucu {
    public ViewBindDelegate() {
        super(2, HexFormat.class, "itemViewBind", "itemViewBind(Lcom/b/rv/itemtype/ViewHolder;Ljava/lang/Object;)V", 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casting fails with ClassCastException if the first argument is not a ViewHolder.
        invoke((ViewHolder) obj, obj2);
        return htN.kMR;
    }

    public final void invoke(@NotNull ViewHolder viewHolder, Object item) {
        HexFormat.itemViewBind(viewHolder, item);
    }
}
