package com.prinolix.popup;

import com.adapter.ItemAdapter;
import com.listener.AdapterConfig;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.velvinia.vod.databinding.EpisodeSelectDialogBinding;
import com.video.selection.ItemSelectionHandler;

/**
 * Lazy supplier for the download sheet: kind 0 binds the sheet's content view, any other kind
 * builds the adapter for its episode rows.
 */
public final class DownloadLazyFactory implements kotlin.jvm.functions.Function0 {
    public final DownloadDialog owner;
    public final int kind;

    public DownloadLazyFactory(DownloadDialog owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Needs setContentView to have run, since it binds that view.
                return EpisodeSelectDialogBinding.bind(owner.rootView);
            default:
                return new ItemAdapter(new AdapterConfig(VodEpisodeItem.class, R.layout.item_vod_episode_download_dialog, new ItemBindingFunction(new ItemSelectionHandler(owner, 10), 4)));
        }
    }
}
