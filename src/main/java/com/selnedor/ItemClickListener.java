/*
 * Forwards a view click to a two-argument callback, passing the holder and the data captured at
 * construction.
 */
package com.selnedor;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Function2 action;
    public final Object data;
    public final ItemHolder holder;

    /**
     * The parameters come in a different order from the fields: callback, holder, data, kind. Both
     * kinds make the same call, so kind does not change the behavior.
     */
    public ItemClickListener(Function2 function2, ItemHolder itemHolder, Object obj, int i) {
        this.kind = i;
        this.action = function2;
        this.holder = itemHolder;
        this.data = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ItemHolder itemHolder = this.holder;
                Object obj = this.data;
                this.action.invoke(itemHolder, obj);
                return;
            default:
                ItemHolder itemHolder2 = this.holder;
                Object obj2 = this.data;
                this.action.invoke(itemHolder2, obj2);
                return;
        }
    }
}
