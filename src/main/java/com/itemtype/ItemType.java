package com.itemtype;

import android.view.ViewGroup;

import com.b.rv.itemtype.ItemHolder;

/**
 * One kind of row of a MultiTypeAdapter: which items it shows, how its holder is built and bound.
 */
public interface ItemType {

    ItemHolder createViewHolder(ViewGroup parent);

    void bindViewHolder(ItemHolder holder, Object item);

    boolean matches(Object item);
}
