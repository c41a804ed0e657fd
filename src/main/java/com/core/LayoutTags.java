package com.core;

import com.app.R;

import java.util.HashMap;

/** Root tag "layout/name_0" to layout id, for the layouts of com.c.DataBinderMapperImpl. */
public final class LayoutTags {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
        tagToLayoutId.put("layout/item_domain_doh_0", R.layout.item_domain_doh);
        tagToLayoutId.put("layout/item_domain_line_0", R.layout.item_domain_line);
    }

    private LayoutTags() {
    }
}
