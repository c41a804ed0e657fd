/*
 * Click handler for EpisodeDialog whose kind picks the action. Kind 0 reverses the episode list,
 * kind 1 dismisses the dialog, and any other kind runs the dialog's action function. Every branch
 * rejects a null view through checkNotNullParameter and returns Unit.
 */
package com.prinolix.popup;

import android.view.View;

import com.app.util.DelayedRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickAction implements Function1 {
    public final int kind;
    public final EpisodeDialog owner;

    public ClickAction(EpisodeDialog episodeDialog, int i) {
        this.kind = i;
        this.owner = episodeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        int i = this.kind;
        View view = (View) obj;
        EpisodeDialog episodeDialog = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                if (!episodeDialog.getAdapter().items.isEmpty()) {
                    // The view's selected flag tracks the current order: each click toggles it and
                    // reverses the adapter items, so two clicks restore the first order. An empty
                    // list changes nothing.
                    view.setSelected(!view.isSelected());
                    com.listutil.AdapterDataSetter.setData(episodeDialog.getAdapter(), kotlin.collections.CollectionsKt.reversed(episodeDialog.getAdapter().items));
                    // The target index is 0 when the view is selected, otherwise selectedIndex -
                    // 1; e.g. selectedIndex 5 gives 4. Only lists with more than 20 items post a
                    // DelayedRunnable with that index.
                    int i2 = view.isSelected() ? 0 : episodeDialog.getSelectedIndex() - 1;
                    if (episodeDialog.getAdapter().items.size() > 20) {
                        episodeDialog.getBinding().recyclerView.post(new DelayedRunnable(i2, 9, episodeDialog));
                    }
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                episodeDialog.dismiss();
                unit = Unit.INSTANCE;
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                episodeDialog.action.invoke();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
