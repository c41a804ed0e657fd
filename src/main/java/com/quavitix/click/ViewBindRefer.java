package com.quavitix.click;

import com.b.rv.itemtype.ViewHolder;
import com.listener.HexFormat;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Two-argument function reference to HexFormat.itemViewBind; invoke casts the first argument to
 * ViewHolder.
 */
public final class ViewBindRefer extends FunctionReferenceImpl implements Function2 {
    public ViewBindRefer() {
        super(2, HexFormat.class, "itemViewBind", "itemViewBind(Lcom/b/rv/itemtype/ViewHolder;Ljava/lang/Object;)V", 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A first argument that is not a ViewHolder throws ClassCastException here.
        invoke((ViewHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ViewHolder viewHolder, Object item) {
        HexFormat.itemViewBind(viewHolder, item);
    }
}
