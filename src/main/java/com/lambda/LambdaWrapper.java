/*
 * Adapts an Action to LoadMoreListener so the adapter's load-more callback runs it.
 */
package com.lambda;

import com.function.Action;
import com.peldero.LoadMoreListener;

/** Runs an Action as the adapter's load-more listener. */
public final class LambdaWrapper implements LoadMoreListener {

    public final Action action;
    public final int kind;

    public LambdaWrapper(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onLoadMore() {
        // Each load-more callback invokes the action once, directly on the calling thread.
        action.invoke();
    }
}
