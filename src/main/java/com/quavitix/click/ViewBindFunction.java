/*
 * Two-argument function object that casts its first argument to ItemHolder, forwards it with the
 * item to itemViewBind, and returns Unit.
 */
package com.quavitix.click;

import com.b.rv.itemtype.ItemHolder;
import com.listener.ItemBindableKt;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to ItemBindableKt.itemViewBind, identical in behaviour to ViewBindAdapter and
 * ViewBindDelegate.
 */
public final class ViewBindFunction extends FunctionReferenceImpl implements Function2 {
    public ViewBindFunction() {
        // The name and signature describe the target as a void method taking ItemHolder and
        // Object; keep them in step with itemViewBind if its parameters change.
        super(2, ItemBindableKt.class, "itemViewBind", "itemViewBind(Lcom/b/rv/itemtype/ItemHolder;Ljava/lang/Object;)V", 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder viewHolder, Object item) {
        ItemBindableKt.itemViewBind(viewHolder, item);
    }
}
