/*
 * Two-argument function that attaches a kind-19 ClickDispatcher to the holder's itemView when a
 * callback was given. It then passes the item to the view's binding under the id supplied to the
 * constructor.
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

public final class ItemSelectBinder extends Lambda implements Function2 {
    final int $itemId;
    final Function2 $onClick;

    public ItemSelectBinder(Function2 function2, int i) {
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
            view.setOnClickListener(new ClickDispatcher(this.$onClick, itemHolder, item, 19));
        }
        // The binding lookup runs whether or not a listener was set, since the two steps do not
        // depend on each other. A null binding just leaves the view's variables untouched.
        ItemBinder binder = BindingFinder.getBinding(itemHolder.itemView);
        if (binder != null) {
            binder.setVariable(this.$itemId, item);
        }
    }
}
