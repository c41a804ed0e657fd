/*
 * Binds one topic grid item: a non-null onClick is wrapped in an ItemClickListener of kind 15 on
 * the item view, and the model is then bound under itemId if the view has a binding.
 * TopicResultHandler2 creates it with a null onClick and id 4 for style 2, so there it only binds
 * data.
 */
package com.velvinia.vod.ui;

import com.b.rv.itemtype.ItemHolder;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TopicItemClickBinder extends Lambda implements Function2 {
    final int itemId;
    final Function2 onClick;

    public TopicItemClickBinder(Function2 function2, int i) {
        super(2);
        this.onClick = function2;
        this.itemId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object o, Object o1) {
        // Casts the first argument to ItemHolder, runs the typed overload and returns Unit.
        invoke((ItemHolder) o, o1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder viewHolder, Object model) {
        Function2 function2 = onClick;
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
