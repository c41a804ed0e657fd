package com.solrovan;

import android.view.View;

import com.jalnenor.ItemBinder;

import java.util.Collections;
import java.util.List;

/**
 * Maps the layouts of one module to their binding classes; a module's mapper lists the mappers of
 * the modules it depends on.
 */
public abstract class DataBinderMapper {
    /** The binding for a root inflated from layoutId, or null when the layout is not this module's. */
    public abstract ItemBinder getDataBinder(View view, int layoutId);

    /** The same for the root views of a merge layout. */
    public abstract ItemBinder getDataBinder(View[] views, int layoutId);

    /** The layout id for a root tag "layout/name_0", or 0. */
    public abstract int getLayoutId(String tag);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
