package com.prinolix.popup;

import com.adapter.ItemAdapter;
import com.listener.AdapterConfig;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.PlayUrlItem;
import com.solrovan.DialogVodBitrateBinding;
import com.video.selection.ItemSelectionHandler;

/**
 * Lazy supplier for the bitrate sheet: kind 0 binds the sheet's content view, any other kind builds
 * the adapter for its PlayUrlItem rows.
 */
public final class AdapterFactory implements kotlin.jvm.functions.Function0 {
    public final BitratePopup owner;
    public final int kind;

    public AdapterFactory(BitratePopup owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Needs setContentView to have run, since it binds that view.
                return DialogVodBitrateBinding.bind(owner.rootView);
            default:
                return new ItemAdapter(new AdapterConfig(PlayUrlItem.class, R.layout.item_vod_bitrate_dialog, new ItemBindingFunction(new ItemSelectionHandler(owner, 9), 4)));
        }
    }
}
