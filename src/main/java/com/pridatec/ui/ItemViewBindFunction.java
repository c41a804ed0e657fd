package com.pridatec.ui;

import com.b.rv.itemtype.ViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import com.itembind.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

/**
 * A two-argument function reference to ItemViewBinder.itemViewBind; the signature string must
 * match that static method.
 */
public final class ItemViewBindFunction extends FunctionReference implements Function2 {

    public ItemViewBindFunction() {
        super(2, ItemViewBinder.class, "itemViewBind", "itemViewBind(Lcom/b/rv/itemtype/ViewHolder;Ljava/lang/Object;)V", 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The generic entry casts the first argument to ViewHolder and returns Unit.
        invoke((ViewHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ViewHolder viewHolder, Object obj) {
        ItemViewBinder.itemViewBind(viewHolder, obj);
    }
}
