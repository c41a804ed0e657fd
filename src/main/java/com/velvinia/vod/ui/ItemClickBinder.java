package com.velvinia.vod.ui;

import com.base.rv.itemtype.ItemHolder;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.functions.Callback2;
import com.runtime.LambdaBase;
import com.util.UnitResult;

import org.jetbrains.annotations.NotNull;

/**
 * Row binder; sets a click listener only when a callback was given, then binds the model under
 * itemId. Rows without a binding are left unbound.
 */
public final class ItemClickBinder extends LambdaBase implements Callback2 {
    final int itemId;
    final Callback2 onClick;

    public ItemClickBinder(Callback2 function2, int i) {
        super(2);
        this.onClick = function2;
        this.itemId = i;
    }

    @Override // com.functions.Callback2
    public Object invoke(Object o, Object o1) {
        invoke((ItemHolder) o, o1);
        return UnitResult.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder viewHolder, Object model) {
        Callback2 function2 = onClick;
        if (function2 != null) {
            // Listener kind 0 is passed through; the callback gets this holder and model.
            viewHolder.itemView.setOnClickListener(new ItemClickListener(function2, viewHolder, model, 0));
        }
        ItemBinder find = BindingFinder.find(viewHolder.itemView);
        if (find == null) {
            return;
        }
        find.bind(itemId, model);
    }
}
