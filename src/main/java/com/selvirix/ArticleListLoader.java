/*
 * Supplies ArticleListActivity with either a state holder or a load trigger through Function0,
 * chosen by the branch passed to the constructor. Branch 0 returns a new holder built by a fresh
 * StateController over the binding's stateLayout. Any other value runs loadData(false) and returns
 * Unit.
 */
package com.selvirix;

import kotlin.Unit;
import kotlin.reflect.KProperty;
import com.solvefen.StateController;
import com.velvinia.vod.databinding.CollapsingHeaderBinding;
import com.solrenix.film.video.ui.article.ArticleListActivity;
import kotlin.jvm.functions.Function0;

// Providers for ArticleListActivity; branch 0 = state holder for the binding's state layout,
// otherwise loadData(false).
public final class ArticleListLoader implements Function0 {
    public final int branch;
    public final ArticleListActivity listActivity;

    public ArticleListLoader(ArticleListActivity activity, int branch) {
        this.branch = branch;
        this.listActivity = activity;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0: {
                KProperty[] kPropertyArr = ArticleListActivity.propertyDelegates;
                return new StateController().createStateHolder(listActivity.getBinding().stateLayout);
            }
            default: {
                KProperty[] kPropertyArr = ArticleListActivity.propertyDelegates;
                // Passes false, the same flag the comments screen's provider uses for its
                // non-refresh load.
                listActivity.loadData(false);
                return Unit.INSTANCE;
            }
        }
    }
}
