package com.prinolix.popup;

import com.selector.LevelSelector;
import com.selector.ValueSlider;
import com.solrovan.PopVodSettingBinding;
import kotlin.jvm.functions.Function0;

/**
 * Lazy factory for the settings popup: kind 0 gives the binding, 1 the selector on the screen
 * row, any other kind the level selector on the speed row.
 */
public final class ViewBindingFactory implements Function0 {

	public final int kind;
	public final VodSettingPopup popup;

	public ViewBindingFactory(VodSettingPopup vodSettingPopup, int i) {
		this.kind = i;
		this.popup = vodSettingPopup;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				// Needs the content view to be set before the first lazy read.
				return PopVodSettingBinding.bind(this.popup.getContentView());
			case 1:
				return new ValueSlider(this.popup.getBinding().lytScreen);
			default:
				return new LevelSelector(this.popup.getBinding().lytSpeed);
		}
	}
}
