/*
 * Handles clicks for the detail screen. Kind 0 handles play-source rows and every other kind
 * handles episode rows, and each call returns Unit. Both kinds go through the VodDetailViewModel
 * they were built with.
 */
package com.prinolix.popup;

import com.b.rv.itemtype.ItemHolder;
import com.c.data.LimitPolicy;
import com.limit.LimitChecker;
import kotlin.jvm.functions.Function2;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.solrenix.film.video.data.VodPlaySourcesItem;
import kotlin.Unit;

public final class ItemClickAction implements Function2 {

    public final int kind;
    public final VodDetailViewModel this$0;

    public ItemClickAction(VodDetailViewModel vodDetailViewModel, int i) {
        this.kind = i;
        this.this$0 = vodDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        VodDetailViewModel this$0 = this.this$0;
        int i2 = this.kind;
        switch (i2) {
            case 0:
                VodPlaySourcesItem item = (VodPlaySourcesItem) obj2;
                // Clicking the source that is already selected does nothing; only an unselected
                // source reaches onSourceClick.
                if (!item.getSelected()) {
                    this$0.onSourceClick(item);
                }
                return unit;
            default:
                VodEpisodeItem item2 = (VodEpisodeItem) obj2;
                // An episode whose getOpen is false switches playback directly. When getOpen is
                // true, the episode is not changed here: a LimitPolicy is built from needLogin,
                // and login runs only when that policy's state is false.
                if (!item2.getOpen()) {
                    this$0.getPlayViewModel().changeEpisode(item2);
                } else {
                    LimitPolicy policy = LimitChecker.policyFor(this$0.getPlayViewModel().needLogin);
                    if (!policy.getState()) {
                        LimitChecker.handler.login(policy);
                    }
                }

                return unit;
        }
    }
}
