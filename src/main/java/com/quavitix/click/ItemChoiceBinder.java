/*
 * Function of holder and item that wires a click callback onto the holder's itemView through a
 * ClickDispatcher tagged 22. It then stores the item in the view's binding as the variable
 * numbered by the constructor's id.
 */
package com.quavitix.click;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.quavitix.click.ClickDispatcher;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemChoiceBinder extends Lambda implements Function2 {
    final int $itemId;
    final Function2 $onClick;

    public ItemChoiceBinder(Function2 function2, int i) {
        super(2);
        this.$onClick = function2;
        this.$itemId = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder itemHolder, Object item) {
        // A null callback skips listener setup entirely, so a listener set by an earlier bind of
        // this view is left in place.
        if (this.$onClick != null) {
            View view = itemHolder.itemView;
            view.setOnClickListener(new ClickDispatcher(this.$onClick, itemHolder, item, 22));
        }
        ItemBinder binder = BindingFinder.getBinding(itemHolder.itemView);
        if (binder != null) {
            binder.setVariable(this.$itemId, item);
        }
    }
}
