/*
 * Handles the two buttons of an EpisodeListPopup, chosen by the action value. Action 0 reverses
 * the order of the popup adapter's episode list and flips the button's selected state. Any other
 * value dismisses the popup.
 */
package com.prinolix.popup;

import android.view.View;

import kotlin.jvm.functions.Function1;
import com.collections.ListUtils;
import com.recycler.AdapterDataSetter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SelectSheetClick implements Function1 {
    public final EpisodeListPopup sheet;
    public final int action;

    public SelectSheetClick(EpisodeListPopup episodeListPopup, int i) {
        this.action = i;
        this.sheet = episodeListPopup;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit;
        View view = (View) it;
        switch (this.action) {
            case 0:
                EpisodeListPopup episodeListPopup = this.sheet;
                Intrinsics.checkNotNullParameter(view, "it");
                boolean isAscOrder = true;
                // With no items, the tap does nothing: the button's selected state and the list
                // both stay as they were.
                if (!episodeListPopup.getAdapter().items.isEmpty()) {
                    // The selected state flips on each tap and the list is reversed on each tap.
                    // For example, the first tap on an unselected button selects it and shows the
                    // list reversed; a second tap unselects it and restores the first order.
                    if (view.isSelected()) {
                        isAscOrder = false;
                    }
                    view.setSelected(isAscOrder);
                    // The adapter gets a fresh, reversed copy of its own list rather than the same instance.
                    AdapterDataSetter.set(episodeListPopup.getAdapter(), ListUtils.copy(CollectionsKt.reversed(episodeListPopup.getAdapter().items)));
                }
                unit = Unit.INSTANCE;
                break;
            // Every action value other than 0 closes the popup.
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                this.sheet.dismiss();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
