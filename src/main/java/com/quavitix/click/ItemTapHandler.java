/*
 * Binds an item to an ItemHolder. A ClickDispatcher with kind 18 is set as the itemView's click
 * listener if a callback was given, then the item is stored in the view's binding under the id
 * from the constructor.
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

public final class ItemTapHandler extends Lambda implements Function2 {
    final int $itemId;
    final Function2 $onClick;

    public ItemTapHandler(Function2 function2, int i) {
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
        if (this.$onClick != null) {
            View view = itemHolder.itemView;
            // Each such bind creates a new dispatcher that captures this holder and item,
            // replacing any listener the view had.
            view.setOnClickListener(new ClickDispatcher(this.$onClick, itemHolder, item, 18));
        }
        ItemBinder binder = BindingFinder.getBinding(itemHolder.itemView);
        if (binder != null) {
            binder.setVariable(this.$itemId, item);
        }
    }
}
