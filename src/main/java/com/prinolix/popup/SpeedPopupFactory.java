/*
 * Serves as the lazy initializer for SpeedPopup. Kind 0 binds the popup's content view as
 * PopVodSpeedBinding. Any other kind builds an ItemAdapter for VodSpeed rows with
 * item_vod_speed_popup, whose item binding is handled by an ItemSelectionHandler of kind 18.
 */
package com.prinolix.popup;

import com.adapter.ItemAdapter;
import com.solrovan.PopVodSpeedBinding;
import kotlin.jvm.functions.Function0;
import com.listener.AdapterConfig;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSpeed;
import com.video.selection.ItemSelectionHandler;

public final class SpeedPopupFactory implements Function0 {

	public final int kind;
	public final SpeedPopup popup;

	public SpeedPopupFactory(SpeedPopup speedPopup, int i) {
		this.kind = i;
		this.popup = speedPopup;
	}

	@Override
	public final Object invoke() {
		int i = this.kind;
		SpeedPopup speedPopup = this.popup;
		switch (i) {
			case 0:
				PopVodSpeedBinding bind = PopVodSpeedBinding.bind(speedPopup.getContentView());
				return bind;
			default:
				return new ItemAdapter(new AdapterConfig(VodSpeed.class, R.layout.item_vod_speed_popup, new ItemBindingFunction(new ItemSelectionHandler(speedPopup, 18), 4)));
		}
	}
}
