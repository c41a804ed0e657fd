/*
 * Binds one list row. When onClick is present it attaches an ItemClickListener carrying the holder
 * and the item to the row view. It then looks up the row's data binding and stores the item under
 * the variable id itemId.
 */
package com.prinolix.popup;

import com.b.rv.itemtype.ItemHolder;
import com.jalnenor.BindingFinder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ItemBinder extends Lambda implements Function2 {

	final Function2 onClick;
	final int itemId;

	public ItemBinder(Function2 onClick, int itemId) {
		super(2);
		this.onClick = onClick;
		this.itemId = itemId;
	}

	/**
	 * This generic Function2 entry point casts the first argument to ItemHolder and always returns
	 * Unit.
	 */
	@Override
	public Object invoke(Object obj, Object obj2) {
		invoke((ItemHolder) obj, obj2);
		return kotlin.Unit.INSTANCE;
	}

	public final void invoke(@NotNull ItemHolder itemHolder, Object item) {
		Function2 function2 = onClick;
		if (function2 != null) {
			itemHolder.itemView.setOnClickListener(new ItemClickListener(function2, itemHolder, item, 9));
		}

		com.jalnenor.ItemBinder binding = BindingFinder.getBinding(itemHolder.itemView);
		// A row view without a data binding keeps its click listener but gets no variable set.
		if (binding == null) {
			return;
		}

		binding.setVariable(itemId, item);
	}
}
