package com.listener;

import com.peldero.LoadMoreListener;

/** Load-more listener of an adapter that has no next page to ask for. */
public final class NoOpLoadMoreListener implements LoadMoreListener {

    @Override
    public void onLoadMore() {
    }
}
