/*
 * Binds an item to an ItemHolder in two independent steps. A kind-3 ClickDispatcher is set as the
 * itemView's click listener when a callback was given, then the item goes to the view's binding as
 * the variable with the stored id.
 */
package com.quavitix.click;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemClickBinder extends Lambda implements Function2 {
    final int $itemId;
    final Function2 $onClick;

    public ItemClickBinder(Function2 function2, int i) {
        super(2);
        this.$onClick = function2;
        this.$itemId = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The cast to ItemHolder makes any other first argument throw ClassCastException before
        // either step runs.
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder itemHolder, Object item) {
        if (this.$onClick != null) {
            View view = itemHolder.itemView;
            view.setOnClickListener(new ClickDispatcher(this.$onClick, itemHolder, item, 3));
        }
        // Hand the item to the view's data binding, if it has one
        ItemBinder binder = BindingFinder.getBinding(itemHolder.itemView);
        if (binder != null) {
            binder.setVariable(this.$itemId, item);
        }
    }
}
