package com.ralnerio;

import com.b.rv.itemtype.ItemHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.listener.ItemBindableKt;

import org.jetbrains.annotations.NotNull;

/**
 * Binds a thread comment row: a two-argument function reference to ItemBindableKt.itemViewBind;
 * the signature string must match that static method.
 */
public final class CommentItemFactory extends FunctionReferenceImpl implements Function2 {

    public CommentItemFactory() {
        super(2, ItemBindableKt.class, "itemViewBind", "itemViewBind(Lcom/b/rv/itemtype/ItemHolder;Ljava/lang/Object;)V", 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The generic entry casts the first argument to ViewHolder and returns Unit.
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder viewHolder, Object obj) {
        ItemBindableKt.itemViewBind(viewHolder, obj);
    }
}
