/*
 * Serves as the lazy initializer for EpisodeListPopup. Kind 0 binds the popup's contentView as
 * EpisodeItemBinding. Any other kind builds an ItemAdapter for VodEpisodeItem rows with
 * item_vod_episode_dialog, routing row clicks through ItemClickBinder to an ItemSelectionHandler
 * of kind 12.
 */
package com.prinolix.popup;

import android.view.View;

import com.adapter.ItemAdapter;
import com.velvinia.vod.databinding.EpisodeItemBinding;
import kotlin.jvm.functions.Function0;
import com.listener.AdapterConfig;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.video.selection.ItemSelectionHandler;

import java.util.Objects;

public final class EpisodeDialogFactory implements Function0 {

    public final EpisodeListPopup dialog;
    public final int kind;

    public EpisodeDialogFactory(EpisodeListPopup episodeListPopup, int i) {
        this.kind = i;
        this.dialog = episodeListPopup;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                View view = dialog.contentView;
                // Throws NullPointerException if contentView is still null, so kind 0 must be
                // resolved after the popup's content view exists.
                Objects.requireNonNull(view);
                return EpisodeItemBinding.bind(view);
            default:
                return new ItemAdapter(new AdapterConfig(VodEpisodeItem.class, R.layout.item_vod_episode_dialog, new ItemClickBinder(new ItemSelectionHandler(this.dialog, 12), 4)));
        }
    }
}
