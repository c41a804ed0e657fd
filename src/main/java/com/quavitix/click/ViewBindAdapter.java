package com.quavitix.click;

import com.WGg.htN;
import com.b.rv.itemtype.ViewHolder;
import com.dQx.SM7;
import com.Yb8.Ucu;
import com.listener.HexFormat;

import org.jetbrains.annotations.NotNull;

/**
 * Function object that forwards a holder and item to HexFormat.itemViewBind, described by name and
 * signature to its base.
 */
public final class ViewBindAdapter extends SM7 implements Ucu {
    public ViewBindAdapter() {
        super(2, HexFormat.class, "itemViewBind", "itemViewBind(Lcom/b/rv/itemtype/ViewHolder;Ljava/lang/Object;)V", 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ViewHolder) obj, obj2);
        return htN.kMR;
    }

    public final void invoke(@NotNull ViewHolder viewHolder, Object item) {
        // No null check on the item here; whatever itemViewBind does with null applies.
        HexFormat.itemViewBind(viewHolder, item);
    }
}
