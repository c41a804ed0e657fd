/*
 * Function0 whose type code picks what invoke builds for a SourcePopup: code 0 binds a
 * ListContainerBinding to the popup's content view, and any other code builds an ItemAdapter of
 * VodPlaySourcesItem rows laid out with item_vod_source_popup.
 */
package com.prinolix.popup;

import com.adapter.ItemAdapter;
import com.velvinia.vod.databinding.ListContainerBinding;
import com.listener.AdapterConfig;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodPlaySourcesItem;
import com.video.selection.ItemSelectionHandler;

public final class SourceItemFactory implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final SourcePopup owner;

    public SourceItemFactory(SourcePopup sourcePopup, int type) {
        this.type = type;
        this.owner = sourcePopup;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special, so any other type value reaches the adapter branch.
        switch (this.type) {
            case 0:
                return ListContainerBinding.bind(this.owner.getContentView());
            default:
                // The row binder wraps an ItemSelectionHandler built on the owning popup with code
                // 17.
                return new ItemAdapter(new AdapterConfig(VodPlaySourcesItem.class, R.layout.item_vod_source_popup, new ItemClickBinder(new ItemSelectionHandler(this.owner, 17), 4)));
        }
    }
}
