/*
 * Lazy initializer for VodEpisodePopup. Kind 0 binds a TitledListBinding to the popup's content
 * view, so that view must already exist when invoke runs. Any other kind builds an ItemAdapter for
 * VodEpisodeItem rows using item_vod_episode_popup, and row clicks reach an ItemSelectionHandler
 * for the popup.
 */
package com.prinolix.popup;

import com.adapter.ItemAdapter;
import com.velvinia.vod.databinding.TitledListBinding;
import com.listener.AdapterConfig;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.video.selection.ItemSelectionHandler;
import kotlin.jvm.functions.Function0;

public final class EpisodeLazyFactory implements Function0 {
    public final int kind;
    public final VodEpisodePopup popup;

    public EpisodeLazyFactory(VodEpisodePopup vodEpisodePopup, int i) {
        this.kind = i;
        this.popup = vodEpisodePopup;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TitledListBinding.bind(this.popup.getContentView());
            default:
                return new ItemAdapter(new AdapterConfig(VodEpisodeItem.class, R.layout.item_vod_episode_popup, new ItemClickBinder(new ItemSelectionHandler(this.popup, 15), 4)));
        }
    }
}
