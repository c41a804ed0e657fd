/*
 * Click listener that hands a list row's holder and item to a two-argument Kotlin callback when
 * the row is clicked. The constructor fixes the callback, the holder, the item and an int kind.
 * onClick switches on kind, and every branch, default included, makes the same call
 * callback.invoke(holder, item) and then returns. Any int, negative or above 27, therefore behaves
 * alike, and the callback's return value is dropped.
 */
package com.calrinia;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;

/**
 * Instances hold no mutable state: all four fields are final and set once, so one listener always
 * reports the same holder and item pair.
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * Raw Function2 whose first argument is the holder and second the item, in that order in every
     * branch; a null callback makes onClick throw NullPointerException.
     */
    public final Function2 callback;
    /**
     * The same holder object is passed on every click, so if it is later bound to other data this
     * listener still pairs it with the item it was built with.
     */
    public final ItemHolder holder;
    /**
     * Item captured at construction and passed to the callback unchanged and uncast; nothing
     * checks it, so it may be null.
     */
    public final Object item;

    @Override
    public final void onClick(View view) {
        // The branch taken has no effect on the outcome: cases 0 to 27 and default each copy
        // holder to a local and invoke callback with it and item. For example, kind 3 and kind 40
        // both end in callback.invoke(holder, item).
        switch (kind) {
            case 0: {
                ItemHolder holder = this.holder;
                this.callback.invoke(holder, item);
                return;
            }
            case 1: {
                ItemHolder holder2 = this.holder;
                this.callback.invoke(holder2, item);
                return;
            }
            case 2: {
                ItemHolder holder3 = this.holder;
                this.callback.invoke(holder3, item);
                return;
            }
            case 3: {
                ItemHolder holder4 = this.holder;
                this.callback.invoke(holder4, item);
                return;
            }
            case 4: {
                ItemHolder holder5 = this.holder;
                this.callback.invoke(holder5, item);
                return;
            }
            case 5: {
                ItemHolder holder6 = this.holder;
                this.callback.invoke(holder6, item);
                return;
            }
            case 6: {
                ItemHolder holder7 = this.holder;
                this.callback.invoke(holder7, item);
                return;
            }
            case 7: {
                ItemHolder holder8 = this.holder;
                this.callback.invoke(holder8, item);
                return;
            }
            case 8: {
                ItemHolder holder9 = this.holder;
                this.callback.invoke(holder9, item);
                return;
            }
            case 9: {
                ItemHolder holder10 = this.holder;
                this.callback.invoke(holder10, item);
                return;
            }
            case 10: {
                ItemHolder holder11 = this.holder;
                this.callback.invoke(holder11, item);
                return;
            }
            case 11: {
                ItemHolder holder12 = this.holder;
                this.callback.invoke(holder12, item);
                return;
            }
            case 12: {
                ItemHolder holder13 = this.holder;
                this.callback.invoke(holder13, item);
                return;
            }
            case 13: {
                ItemHolder holder14 = this.holder;
                this.callback.invoke(holder14, item);
                return;
            }
            case 14: {
                ItemHolder holder15 = this.holder;
                this.callback.invoke(holder15, item);
                return;
            }
            case 15: {
                ItemHolder holder16 = this.holder;
                this.callback.invoke(holder16, item);
                return;
            }
            case 16: {
                ItemHolder holder17 = this.holder;
                this.callback.invoke(holder17, item);
                return;
            }
            case 17: {
                ItemHolder holder18 = this.holder;
                this.callback.invoke(holder18, item);
                return;
            }
            case 18: {
                ItemHolder holder19 = this.holder;
                this.callback.invoke(holder19, item);
                return;
            }
            case 19: {
                ItemHolder holder20 = this.holder;
                this.callback.invoke(holder20, item);
                return;
            }
            case 20: {
                ItemHolder holder21 = this.holder;
                this.callback.invoke(holder21, item);
                return;
            }
            case 21: {
                ItemHolder holder22 = this.holder;
                this.callback.invoke(holder22, item);
                return;
            }
            case 22: {
                ItemHolder holder23 = this.holder;
                this.callback.invoke(holder23, item);
                return;
            }
            case 23: {
                ItemHolder holder24 = this.holder;
                this.callback.invoke(holder24, item);
                return;
            }
            case 24: {
                ItemHolder holder25 = this.holder;
                this.callback.invoke(holder25, item);
                return;
            }
            case 25: {
                ItemHolder holder26 = this.holder;
                this.callback.invoke(holder26, item);
                return;
            }
            case 26: {
                ItemHolder holder27 = this.holder;
                this.callback.invoke(holder27, item);
                return;
            }
            case 27: {
                ItemHolder holder28 = this.holder;
                this.callback.invoke(holder28, item);
                return;
            }
            // Default catches every kind outside 0 to 27, negatives included, and forwards the
            // click the same way as the numbered cases.
            default: {
                ItemHolder holder29 = this.holder;
                this.callback.invoke(holder29, item);
                return;
            }
        }
    }

    // every kind forwards the click to the callback with the holder and its item
    public final int kind;

    /**
     * Arguments are stored as given with no null or range check; kind accepts any int because no
     * branch rejects a value.
     */
    public ItemClickListener(Function2 callback, ItemHolder holder, Object item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.holder = holder;
        this.item = item;
    }
}
