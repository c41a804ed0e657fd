package com.quavitix.click;

import com.b.rv.itemtype.ViewHolder;
import com.listener.HexFormat;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference forwarding holder and item to HexFormat.itemViewBind, the same target as
 * ViewBindAdapter.
 */
public final class ViewBindDelegate extends FunctionReferenceImpl implements Function2 {
    public ViewBindDelegate() {
        super(2, HexFormat.class, "itemViewBind", "itemViewBind(Lcom/b/rv/itemtype/ViewHolder;Ljava/lang/Object;)V", 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casting fails with ClassCastException if the first argument is not a ViewHolder.
        invoke((ViewHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ViewHolder viewHolder, Object item) {
        HexFormat.itemViewBind(viewHolder, item);
    }
}
