/*
 * Serves as the lazy initializer for a ListPopup. Kind 0 binds the popup's content view as
 * TitledListBinding. Any other kind builds an ItemAdapter for VodEpisodeItem rows with
 * item_vod_episode_popup, passing clicks through ItemClickBinder to an ItemSelectionHandler of
 * kind 16.
 */
package com.prinolix.popup;

import com.adapter.ItemAdapter;
import com.velvinia.vod.databinding.TitledListBinding;
import kotlin.jvm.functions.Function0;
import com.listener.AdapterConfig;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.video.selection.ItemSelectionHandler;

public final class EpisodePopupFactory implements Function0 {
	public final ListPopup dialog;
	public final int kind;

	public EpisodePopupFactory(ListPopup dialog, int i) {
		this.kind = i;
		this.dialog = dialog;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				ListPopup dialog = this.dialog;
				return TitledListBinding.bind(dialog.getContentView());
			default:
				ListPopup dialog2 = this.dialog;
				return new ItemAdapter(new AdapterConfig(VodEpisodeItem.class, R.layout.item_vod_episode_popup, new ItemClickBinder(new ItemSelectionHandler(dialog2, 16), 4)));
		}
	}
}
