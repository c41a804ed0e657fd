/*
 * Holds a callback, a holder, an item and an integer kind. When the view it is attached to is
 * clicked, it calls the callback with the holder and the item. The binders in this package create
 * one instance on each bind, passing their own kind number, and set it on the holder's itemView.
 * The kind is stored but does not change what onClick does, because every switch branch makes the
 * same call.
 */
package com.quavitix.click;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;

/**
 * Click listener that forwards the click to a callback with the holder and its item.
 * Every kind value forwards the same way.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Tag chosen by the creating binder, for example 2, 3, 13 or 28. onClick switches on it, but
     * each case from 1 to 28 ends in the same callback call, and so does the default for 0 or any
     * other value.
     */
    public final int kind;
    /**
     * Two-argument function that receives the holder first and the item second; its return value
     * is discarded. The binders here build a dispatcher only when this is non-null, and a null
     * here would make onClick throw a NullPointerException.
     */
    public final Function2 callback;
    /**
     * In the binders here this is the holder whose itemView carries this listener; it is passed
     * unchanged as the callback's first argument.
     */
    public final ItemHolder holder;
    /**
     * Item captured at bind time. The callback gets this captured object, not whatever the holder
     * shows when the click happens, so each rebind has to install a new dispatcher for the new
     * item.
     */
    public final Object item;

    /**
     * Parameter order is callback, holder, item, kind, which differs from the field order. All
     * four are stored as given with no checks, so nulls are not rejected here and only matter when
     * a click arrives.
     */
    public ClickDispatcher(Function2 function2, ItemHolder itemHolder, Object obj, int i) {
        this.kind = i;
        this.callback = function2;
        this.holder = itemHolder;
        this.item = obj;
    }

    /**
     * Ignores the clicked view argument and calls back with the stored holder and item. Example:
     * built with kind 22 by ItemChoiceBinder, a click matches case 22, which reads callback and
     * holder, calls callback.invoke(holder, item) and returns.
     */
    @Override
    public final void onClick(View view) {
        Function2 target;
        // Each case reads callback and holder into locals and invokes. Since all cases behave
        // alike, adding or removing a case does not change the outcome, and a new kind value needs
        // no new branch.
        switch (this.kind) {
            case 28: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 27: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 26: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 25: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 24: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 23: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 22: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 21: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 20: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 19: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 18: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 17: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 16: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 15: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 14: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 13: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 12: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 11: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 10: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 9: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 8: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 7: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 6: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 5: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 4: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 3: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 2: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            case 1: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
            // Reached for kind values without a case, such as 0 from ItemSelectHandler or any
            // negative number or number above 28. It makes the same call as the numbered cases.
            default: {
                target = this.callback;
                ItemHolder itemHolder = this.holder;
                target.invoke(itemHolder, this.item);
                return;
            }
        }
    }
}
