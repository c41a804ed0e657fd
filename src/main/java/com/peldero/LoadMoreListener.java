/*
 * Callback run when the list should fetch its next page.
 */
package com.peldero;

public interface LoadMoreListener {

    void onLoadMore();
}
