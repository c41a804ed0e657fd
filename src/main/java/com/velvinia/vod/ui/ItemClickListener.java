/*
 * Click listener that forwards a tap on a list row to a two-argument callback, passing the holder
 * and the item captured when the listener was built. Every branch of the switch, cases 0 to 28 and
 * the default, makes the same call, callback.invoke(holder, item), so kind changes no behavior and
 * any int is accepted. The clicked View argument is not used. ItemBinder creates an instance with
 * kind 5 each time a row is bound.
 */
package com.velvinia.vod.ui;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
  /**
   * Case selector; it is stored, but every value leads to the same forwarding call.
   */
  public final int kind;
  /**
   * Invoked on each click and must be non-null, because onClick calls it without a check;
   * ItemBinder builds this listener only when its callback is non-null.
   */
  public final Function2 callback;
  /**
   * The holder as it was at bind time. If the view is bound again, the binder installs a new
   * listener, which replaces this one because a View keeps a single click listener.
   */
  public final ItemHolder holder;
  /**
   * The row's data object as it was at bind time, passed as the second callback argument; it may
   * be null, since nothing here checks it.
   */
  public final Object item;

  /**
   * Parameter order is callback, holder, item, kind; for example ItemBinder passes (onClick,
   * holder, data, 5).
   */
  public ItemClickListener(Function2 function2, ItemHolder itemHolder, Object obj, int i) {
    this.kind = i;
    this.callback = function2;
    this.holder = itemHolder;
    this.item = obj;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      // Cases 0 through 28 each read the holder and item, call the callback once and return, so
      // there is no fall-through between cases.
      case 0: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        // The callback's return value is discarded.
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 1: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 2: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 3: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 4: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 5: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 6: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 7: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 8: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 9: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 10: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 11: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 12: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 13: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 14: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 15: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 16: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 17: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 18: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 19: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 20: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 21: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 22: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 23: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 24: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 25: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 26: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 27: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      case 28: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
      // Kinds outside 0 to 28, including negative values, land here and still forward the same
      // holder and item.
      default: {
        ItemHolder itemHolder = this.holder;
        Object obj = this.item;
        this.callback.invoke(itemHolder, obj);
        return;
      }
    }
  }
}
