/*
 * A click callback whose kind picks the action: kind 0 takes a View, scrolls the host's list to
 * position 0 and hides that view, while any other kind takes a LineItem and calls
 * host.refresh(true). Each branch returns Unit.
 */
package com.ralnerio;

import android.view.View;

import com.c.data.LineItem;

public final class ItemClickHandler implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final LineItemListScreen host;


    public ItemClickHandler(LineItemListScreen host, int i) {
        this.kind = i;
        this.host = host;
    }


    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Scroll the list back to the top and hide the clicked view.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                LineItemListScreen instance = host;
                instance.getBinding().list.scrollToPosition(0);
                ((View) obj).setVisibility(8);
                return kotlin.Unit.INSTANCE;
            case 1:
                // The argument's type must match the kind: a View passed here fails the LineItem
                // cast with ClassCastException, and a null argument passes the cast but is
                // rejected by the null check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((LineItem) obj, "it");
                host. refresh(true);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((LineItem) obj, "it");
                host. refresh(true);
                return kotlin.Unit.INSTANCE;
        }
    }

}
