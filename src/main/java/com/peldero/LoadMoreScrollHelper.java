/*
 * Decides when a paged list should request its next page. It listens to RecyclerView scroll states
 * and, when the list sits inside a NestedScrollView, to that view's scroll changes; both paths end
 * in checkLoadMore. The loading flag blocks repeat requests until the adapter's setFooterState
 * clears it, and attach and detach events find or drop the enclosing scroll view.
 */
package com.peldero;

import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollHelper extends RecyclerView.OnScrollListener implements NestedScrollView.OnScrollChangeListener, View.OnAttachStateChangeListener {

    public RecyclerView recyclerView;
    public NestedScrollView nestedScrollView;
    public LoadMoreListener callback;
    /**
     * When false, automatic requests stop; LoadMoreAdapter sets it with each footer state and
     * through setAutoLoadMore.
     */
    public boolean canLoadMore;
    /**
     * True from a request until the adapter's setFooterState resets it when the page, or a
     * failure, arrives.
     */
    public boolean loading;
    /** The footer of the adapter this helper pages for; its view factory is the footer's look. */
    public FooterItemType footerType;

    public ItemViewFactory getStatusPresenter() {
        return footerType.viewFactory;
    }

    public void setStatusPresenter(ItemViewFactory factory) {
        footerType.viewFactory = factory;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        NestedScrollView nestedScrollView2 = this.nestedScrollView;
        if (nestedScrollView2 != null) {
            // Removes this helper as the scroll view's listener while detached; attachToScrollView
            // registers it again on reattach.
            nestedScrollView2.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        }
        this.nestedScrollView = null;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView2, int scrollX, int i, int oldScrollX, int i2) {
        // Only react once the scroll view has reached its very bottom.
        if (nestedScrollView2.getChildAt(nestedScrollView2.getChildCount() - 1).getBottom() - (nestedScrollView2.getHeight() + nestedScrollView2.getScrollY()) == 0 && i > i2) {
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 != null) {
                checkLoadMore(recyclerView2);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView2, int i) {
        // Intrinsics whenever the state is not 1, so not while the user is still dragging.
        if (i != 1) {
            checkLoadMore(recyclerView2);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        attachToScrollView();
    }

    public final void attachToScrollView() {
        RecyclerView recyclerView2 = this.recyclerView;
        ViewParent parent = recyclerView2 == null ? null : recyclerView2.getParent();
        // Climbs the parent chain until it finds a NestedScrollView or the chain leaves the view
        // tree; a null recyclerView ends it at once.
        while (!(parent instanceof NestedScrollView) && (parent instanceof View)) {
            parent = parent.getParent();
        }
        if (parent instanceof NestedScrollView) {
            NestedScrollView nestedScrollView2 = (NestedScrollView) parent;
            nestedScrollView2.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this);
            this.nestedScrollView = nestedScrollView2;
        }
    }

    public final void checkLoadMore(RecyclerView recyclerView2) {
        if (!this.loading && this.canLoadMore) {
            // Request the next page once the last visible item is within the final three.
            if (recyclerView2.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView2.getLayoutManager();
                int childCount = recyclerView2.getChildCount();
                Intrinsics.checkNotNull(linearLayoutManager);
                int itemCount = linearLayoutManager.getItemCount();
                int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // The childCount > 0 check skips an empty layout. With itemCount 20 (counting the
                // footer when shown) the threshold is 17, so a request fires once position 18 or
                // 19 is visible.
                if (childCount > 0 && findLastVisibleItemPosition > itemCount - 3) {
                    // Set before the callback runs so that further scroll events during the
                    // request do not fire it again.
                    this.loading = true;
                    this.callback.onLoadMore();
                }
            } else if (recyclerView2.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView2.getLayoutManager();
                int childCount2 = recyclerView2.getChildCount();
                Intrinsics.checkNotNull(gridLayoutManager);
                int itemCount2 = gridLayoutManager.getItemCount();
                int findLastVisibleItemPosition2 = gridLayoutManager.findLastVisibleItemPosition();
                if (childCount2 > 0 && findLastVisibleItemPosition2 > itemCount2 - 3) {
                    this.loading = true;
                    this.callback.onLoadMore();
                }
            }
        }
    }
}
