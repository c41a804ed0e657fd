/*
 * Maps layout resource ids to binding objects for views inflated from two item layouts. A static
 * table turns each known resource id into a small local constant, and getDataBinder checks the
 * root view's tag against the tag string expected for that layout before building the binding.
 * getLayoutId resolves tag strings through the shared LayoutTags map. collectDependencies returns
 * one further mapper, the base adapters one.
 */
package com.c;

import android.util.SparseIntArray;
import android.view.View;

import com.app.R;
import com.jalnenor.DomainDohBindingImpl;
import com.ui.binding.DomainLineBindingImpl;
import com.core.LayoutTags;
import com.solrovan.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;
import com.jalnenor.ItemBinder;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ITEMDOMAINDOH = 1;
    private static final int LAYOUT_ITEMDOMAINLINE = 2;
    /**
     * SparseIntArray.get returns 0 for an absent key, so any layout not put here yields 0, which
     * both getDataBinder overloads treat as not handled and answer with null.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_domain_doh, LAYOUT_ITEMDOMAINDOH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_domain_line, LAYOUT_ITEMDOMAINLINE);
    }
    @Override
    public final ItemBinder getDataBinder(View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMDOMAINDOH: {
                    // A known layout whose root carries the wrong tag is an error, not a null
                    // result, so a mismatched view surfaces at once instead of going unbound.
                    if ("layout/item_domain_doh_0".equals(tag)) {
                        return new DomainDohBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_domain_doh is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDOMAINLINE: {
                    if ("layout/item_domain_line_0".equals(tag)) {
                        return new DomainLineBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_domain_line is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ItemBinder getDataBinder(View[] views, int layoutId) {
        // Every path here ends in null or the missing-tag exception; no layout is built from
        // several root views.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag maps to 0, the same value used for a null tag.
        Integer tmpVal = (Integer) LayoutTags.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
