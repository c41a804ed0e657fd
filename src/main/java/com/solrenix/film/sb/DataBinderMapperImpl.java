package com.solrenix.film.sb;

import android.util.SparseIntArray;
import android.view.View;

import com.jalnenor.ItemBinder;
import com.jalnenor.KefuItemBindingImpl;
import com.solrovan.DataBinderMapper;

/**
 * The sb module's mapper: its tagged row layouts to their bindings (the module's rows that no other
 * module's mapper takes).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ITEMKEFU = 1;

    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.item_kefu, LAYOUT_ITEMKEFU);
    }

    @Override
    public final ItemBinder getDataBinder(View view, int layoutId) {
        if (layoutIds.get(layoutId) == LAYOUT_ITEMKEFU) {
            if ("layout/item_kefu_0".equals(view.getTag())) {
                return new KefuItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_kefu is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public final ItemBinder getDataBinder(View[] views, int layoutId) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        return "layout/item_kefu_0".equals(tag) ? R.layout.item_kefu : 0;
    }
}
