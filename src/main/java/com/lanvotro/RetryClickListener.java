/*
 * Adapts a one-argument function to a click listener, handing it the clicked view on every click.
 */
package com.lanvotro;

import android.view.View;

import com.c.ui.state.SimpleStateView;

public final class RetryClickListener implements View.OnClickListener{
    public final int index;
    public final kotlin.jvm.functions.Function1 action;

    public RetryClickListener(kotlin.jvm.functions.Function1 action, int index){
        super();
        this.index = index;
        this.action = action;
    }

    @Override
    public void onClick(View p1){
        kotlin.jvm.functions.Function1 action = this.action;
        // The index picks a branch, but every branch, default included, invokes action with the
        // clicked view and ignores its result, so any index behaves the same.
        switch(this.index) {
            case 0: {
                SimpleStateView.Companion companion = SimpleStateView.Companion;
                action.invoke(p1);
                break;
            }
            case 1: {
                SimpleStateView.Companion companion = SimpleStateView.Companion;
                action.invoke(p1);
                break;
            }
            default:
                action.invoke(p1);
        }
    }
}
