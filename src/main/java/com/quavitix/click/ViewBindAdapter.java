package com.quavitix.click;

import com.b.rv.itemtype.ItemHolder;
import com.listener.ItemBindableKt;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function object that forwards a holder and item to ItemBindableKt.itemViewBind, described by name and
 * signature to its base.
 */
public final class ViewBindAdapter extends FunctionReferenceImpl implements Function2 {
    public ViewBindAdapter() {
        super(2, ItemBindableKt.class, "itemViewBind", "itemViewBind(Lcom/b/rv/itemtype/ItemHolder;Ljava/lang/Object;)V", 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder viewHolder, Object item) {
        // No null check on the item here; whatever itemViewBind does with null applies.
        ItemBindableKt.itemViewBind(viewHolder, item);
    }
}
