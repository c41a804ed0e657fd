/*
 * Click listener that forwards a row click to a two-argument callback, passing the row holder and
 * the item that were captured when the listener was created. The action value selects a switch
 * branch. Every branch, including the default, makes the same call, so the number has no effect on
 * what happens. Binders such as ItemBindingFunction and ItemClickBinder create one listener per
 * bound row, with their own tag.
 */
package com.prinolix.popup;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Tag set by the creating binder; 4 and 5 are used by the shown binders, and any value,
     * negative or above 28, falls to the default branch with the same result.
     */
    public final int action;
    /**
     * Not checked for null: a null callback only fails when the row is clicked, with a
     * NullPointerException. The shown binders create a listener only when they have a callback.
     */
    public final Function2 listener;
    /**
     * Holder and item are fixed when the listener is built, so a click always reports the item
     * this row was bound to most recently; rebinding installs a new listener.
     */
    public final ItemHolder holder;
    public final Object item;

    public ItemClickListener(Function2 listener, ItemHolder itemHolder, Object item, int i) {
        this.action = i;
        this.listener = listener;
        this.holder = itemHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        Function2 callback;
        // Example: a listener made by ItemClickBinder has action 5 and reaches case 5, which calls
        // callback.invoke(holder, item) exactly as case 0 or the default would.
        switch (this.action) {
            case 0:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 1:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 2:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 3:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 4:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 5:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 6:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 7:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 8:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 9:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 10:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 11:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 12:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 13:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 14:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 15:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 16:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 17:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 18:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 19:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 20:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 21:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 22:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 23:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 24:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 25:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 26:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 27:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            case 28:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
            // The catch-all keeps the behaviour the same for any tag the cases do not list.
            default:
                callback = this.listener;
                callback.invoke(this.holder, this.item);
                break;
        }
    }
}
