/*
 * Kotlin lambda that binds one list row. Given a holder and its data, it installs the optional
 * click callback on the item view, then hands the data to the view's binding under itemId.
 */
package com.velvinia.vod.ui;

import com.b.rv.itemtype.ItemHolder;
import com.jalnenor.BindingFinder;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemBinder extends Lambda implements Function2 {
  final Function2 $onClick;
  final int $itemId;

  public ItemBinder(Function2 function2, int i) {
    super(2);
    this.$onClick = function2;
    this.$itemId = i;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    invoke((ItemHolder) obj, obj2);
    return Unit.INSTANCE;
  }

  public final void invoke(@NotNull ItemHolder itemHolder, Object obj) {
    Intrinsics.checkNotNull(itemHolder, "holder");
    Function2 function2 = this.$onClick;
    // With a null onClick no listener is set, so a listener from an earlier bind of the same view
    // stays attached.
    if (function2 != null) {
      itemHolder.itemView.setOnClickListener(new ItemClickListener(function2, itemHolder, obj, 5));
    }
    com.jalnenor.ItemBinder find = BindingFinder.find(itemHolder.itemView);
    // Views for which no binding is found are skipped without error.
    if (find != null) {
      find.bind(this.$itemId, obj);
    }
  }
}
