package com.lanvotro;

import android.view.View;

import com.c.ui.state.SimpleStateView;
import com.stateview.SimpleStateViewCompanion;

/**
 * Click listener whose index only selects a branch; every branch invokes the same action with the
 * clicked view.
 */
public final class RetryClickListener implements View.OnClickListener{
    public final int index;
    public final com.Yb8.nkP action;

    public RetryClickListener(com.Yb8.nkP action, int index){
        super();
        this.index = index;
        this.action = action;
    }

    @Override
    public void onClick(View p1){
        com.Yb8.nkP action = this.action;
        switch(this.index) {
            case 0: {
                SimpleStateViewCompanion companion = SimpleStateView.Companion;
                action.invoke(p1);
                break;
            }
            case 1: {
                SimpleStateViewCompanion companion = SimpleStateView.Companion;
                action.invoke(p1);
                break;
            }
            default:
                action.invoke(p1);
        }
    }
}
