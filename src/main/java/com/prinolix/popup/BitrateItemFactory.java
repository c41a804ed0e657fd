/*
 * Function0 whose type code picks what invoke builds for a BitrateDialog: code 0 binds a
 * ViewListBinding to the dialog's content view, and any other code builds an ItemAdapter of
 * PlayUrlItem rows laid out with item_vod_bitrate_popup.
 */
package com.prinolix.popup;

import com.adapter.ItemAdapter;
import com.velvinia.vod.databinding.ViewListBinding;
import com.listener.AdapterConfig;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.PlayUrlItem;
import com.video.selection.ItemSelectionHandler;

public final class BitrateItemFactory implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final BitrateDialog owner;

    public BitrateItemFactory(BitrateDialog bitrateDialog, int type) {
        this.type = type;
        this.owner = bitrateDialog;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special, so every other value falls to the adapter branch, not just 1.
        switch (this.type) {
            case 0:
                return ViewListBinding.bind(this.owner.getContentView());
            default:
                // Each row binder wraps an ItemSelectionHandler built on the owning dialog with
                // code 14.
                return new ItemAdapter(new AdapterConfig(PlayUrlItem.class, R.layout.item_vod_bitrate_popup, new ItemBindingFunction(new ItemSelectionHandler(this.owner, 14), 4)));
        }
    }
}
