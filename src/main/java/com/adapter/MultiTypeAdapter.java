/*
 * Backs a RecyclerView with one untyped list of mixed items and a fixed array of item types. The
 * type index does double duty: getItemViewType returns it, onCreateViewHolder uses it to let the
 * same type build the holder, and bindViewHolder reads it back from the holder to bind.
 */
package com.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import com.itemtype.ItemType;

import java.util.ArrayList;

/**
 * Adapter over a list of mixed items: each item is shown by the first ItemType that matches it,
 * and the view type of a row is that ItemType's index.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Order matters: with types [A, B] and an item both match, A wins and the row's view type is
     * 0.
     */
    public final ItemType[] itemTypes;
    /**
     * Helpers such as setItems change this list in place, so every change needs a notify call.
     */
    public final ArrayList items = new ArrayList();

    public MultiTypeAdapter(ItemType... itemTypes) {
        this.itemTypes = itemTypes;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        for (int i = 0; i < itemTypes.length; i++) {
            if (itemTypes[i].matches(item)) {
                return i;
            }
        }
        // An item that no type accepts fails here rather than falling back to a default row.
        throw new IllegalStateException("No item type for " + item.getClass().getName());
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return itemTypes[viewType].createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ItemHolder) holder, position);
    }

    public void bindViewHolder(ItemHolder holder, int position) {
        // The type is read back from the holder rather than matched again, so binding uses the
        // type that built the holder.
        itemTypes[holder.getItemViewType()].bindViewHolder(holder, getItem(position));
    }
}
