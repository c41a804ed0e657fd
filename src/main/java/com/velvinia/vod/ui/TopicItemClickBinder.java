package com.velvinia.vod.ui;

import com.base.rv.itemtype.ItemHolder;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.functions.Callback2;
import com.runtime.LambdaBase;
import com.util.UnitResult;

import org.jetbrains.annotations.NotNull;

/**
 * Same as the other row binders, but it passes listener kind 15.
 */
public final class TopicItemClickBinder extends LambdaBase implements Callback2 {
    final int itemId;
    final Callback2 onClick;

    public TopicItemClickBinder(Callback2 function2, int i) {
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
            viewHolder.itemView.setOnClickListener(new ItemClickListener(function2, viewHolder, model, 15));
        }
        ItemBinder find = BindingFinder.find(viewHolder.itemView);
        if (find == null) {
            return;
        }
        find.bind(itemId, model);
    }
}
