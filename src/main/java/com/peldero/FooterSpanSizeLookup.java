package com.peldero;

import androidx.recyclerview.widget.GridLayoutManager;


public final class FooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final LoadMoreAdapter adapter;
    public final GridLayoutManager layoutManager;

    public FooterSpanSizeLookup(LoadMoreAdapter loadMoreAdapter, GridLayoutManager gridLayoutManager) {
        this.adapter = loadMoreAdapter;
        this.layoutManager = gridLayoutManager;
    }

    /**
     * Span sizes for grid rows; every normal item takes one span.
     */
    @Override
    public final int getSpanSize(int i) {
        int itemViewType = this.adapter.getItemViewType(i);
        // The footer and view type -1 take the whole row.
        if (itemViewType == -2 || itemViewType == -1) {
            // The span count is read from the layout manager as the full row width.
            return this.layoutManager.getSpanCount();
        }
        return 1;
    }
}
