/*
 * Wraps an inflated player settings panel. bind looks up each required child by id in a fixed
 * order and builds a binding only when all of them are present; otherwise it throws with the first
 * missing id. Fifteen children are kept as fields. The six screen buttons, the five speed buttons,
 * lyt_setting and txt_accelerate are only checked for presence. The constructor just stores the
 * views it is given.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerSettingsBinding implements ViewBinding {

	/**
	 * Found under R.id.btn_accelerate.
	 */
	public final SwitchMaterial accelerateSwitch;

	/**
	 * addButton comes from R.id.btn_add and subButton from R.id.btn_sub.
	 */
	public final BKFrameLayout addButton;

	public final ImageView closeButton;

	public final BKFrameLayout subButton;

	/**
	 * screenLayout comes from R.id.lyt_screen and speedLayout from R.id.lyt_speed.
	 */
	public final BKLinearLayout screenLayout;

	public final BKLinearLayout speedLayout;

	public final SeekBar brightnessSlider;

	/**
	 * endSlider and startSlider come from R.id.slider_end and R.id.slider_start, and their labels
	 * from txt_end and txt_start.
	 */
	public final SeekBar endSlider;

	public final SeekBar startSlider;

	public final SeekBar volumeSlider;

	public final TextView brightnessLabel;

	public final TextView endLabel;

	/**
	 * Found under R.id.txt_press.
	 */
	public final TextView pressLabel;

	public final TextView startLabel;

	public final TextView volumeLabel;


	private final View rootView;

	@Override public View getRoot() { return rootView; }

	/**
	 * Arguments are positional and follow bind's lookup order: switch, add, close, sub, screen
	 * layout, speed layout, then the sliders for brightness, end, start and volume, then the
	 * labels for brightness, end, press, start and volume. Swapping two arguments of the same type
	 * still compiles but wires the wrong view.
	 */
	public PlayerSettingsBinding(View rootView, SwitchMaterial ss, BKFrameLayout bl, ImageView iv, BKFrameLayout bl2, BKLinearLayout bl3, BKLinearLayout bl4, SeekBar sb, SeekBar sb2, SeekBar sb3, SeekBar sb4, TextView tv, TextView tv2, TextView tv3, TextView tv4, TextView tv5) {
		this.rootView = rootView;
		this.accelerateSwitch = ss;
		this.addButton = bl;
		this.closeButton = iv;
		this.subButton = bl2;
		this.screenLayout = bl3;
		this.speedLayout = bl4;
		this.brightnessSlider = sb;
		this.endSlider = sb2;
		this.startSlider = sb3;
		this.volumeSlider = sb4;
		this.brightnessLabel = tv;
		this.endLabel = tv2;
		this.pressLabel = tv3;
		this.startLabel = tv4;
		this.volumeLabel = tv5;
	}

	@NonNull
	public static PlayerSettingsBinding bind(@NonNull View view) {
		// id always holds the last id tried, so when a lookup fails the exception below names that
		// view.
		int id = R.id.btn_accelerate;
		SwitchMaterial ss = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
		if (ss != null) {
			id = R.id.btn_add;
			BKFrameLayout bl = (BKFrameLayout) ViewBindings.findChildViewById(view, id);
			if (bl != null) {
				id = R.id.btn_close;
				ImageView iv = (ImageView) ViewBindings.findChildViewById(view, id);
				// Each presence check assigns id inside the && chain, so evaluation stops at the
				// first null with id already set. For example, if btn_screen3 is absent, the
				// message names btn_screen3 and btn_screen4 to btn_screen6 are never looked up.
				if (iv != null && (BKTextView) ViewBindings.findChildViewById(view, id = R.id.btn_screen1) != null && (BKTextView) ViewBindings.findChildViewById(view, id = R.id.btn_screen2) != null && (BKTextView) ViewBindings.findChildViewById(view, id = R.id.btn_screen3) != null && (BKTextView) ViewBindings.findChildViewById(view, id = R.id.btn_screen4) != null && (BKTextView) ViewBindings.findChildViewById(view, id = R.id.btn_screen5) != null && (BKTextView) ViewBindings.findChildViewById(view, id = R.id.btn_screen6) != null) {
					id = R.id.btn_sub;
					BKFrameLayout bl2 = (BKFrameLayout) ViewBindings.findChildViewById(view, id);
					// Same pattern for the five speed buttons btn_x1 to btn_x5, checked only after
					// btn_sub is found.
					if (bl2 != null && (BKTextView) ViewBindings.findChildViewById(view, id = R.id.btn_x1) != null && (BKTextView) ViewBindings.findChildViewById(view, id = R.id.btn_x2) != null && (BKTextView) ViewBindings.findChildViewById(view, id = R.id.btn_x3) != null && (BKTextView) ViewBindings.findChildViewById(view, id = R.id.btn_x4) != null && (BKTextView) ViewBindings.findChildViewById(view, id = R.id.btn_x5) != null) {
						id = R.id.lyt_screen;
						BKLinearLayout bl3 = (BKLinearLayout) ViewBindings.findChildViewById(view, id);
						if (bl3 != null && (LinearLayout) ViewBindings.findChildViewById(view, id = R.id.lyt_setting) != null) {
							id = R.id.lyt_speed;
							BKLinearLayout bl4 = (BKLinearLayout) ViewBindings.findChildViewById(view, id);
							if (bl4 != null) {
								id = R.id.slider_brightness;
								SeekBar sb = (SeekBar) ViewBindings.findChildViewById(view, id);
								if (sb != null) {
									id = R.id.slider_end;
									SeekBar sb2 = (SeekBar) ViewBindings.findChildViewById(view, id);
									if (sb2 != null) {
										id = R.id.slider_start;
										SeekBar sb3 = (SeekBar) ViewBindings.findChildViewById(view, id);
										if (sb3 != null) {
											id = R.id.slider_volume;
											SeekBar sb4 = (SeekBar) ViewBindings.findChildViewById(view, id);
											if (sb4 != null && (TextView) ViewBindings.findChildViewById(view, id = R.id.txt_accelerate) != null) {
												id = R.id.txt_brightness;
												TextView tv = (TextView) ViewBindings.findChildViewById(view, id);
												if (tv != null) {
													id = R.id.txt_end;
													TextView tv2 = (TextView) ViewBindings.findChildViewById(view, id);
													if (tv2 != null) {
														id = R.id.txt_press;
														TextView tv3 = (TextView) ViewBindings.findChildViewById(view, id);
														if (tv3 != null) {
															id = R.id.txt_start;
															TextView tv4 = (TextView) ViewBindings.findChildViewById(view, id);
															if (tv4 != null) {
																id = R.id.txt_volume;
																TextView tv5 = (TextView) ViewBindings.findChildViewById(view, id);
																if (tv5 != null) {
																	// the root view is expected to be a ShadowLayout
																	ShadowLayout rootLayout = (ShadowLayout) view;
																	return new PlayerSettingsBinding(view, ss, bl, iv, bl2, bl3, bl4, sb, sb2, sb3, sb4, tv, tv2, tv3, tv4, tv5);
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Turns the failing id into its resource name for the message; getResourceName throws
		// Resources.NotFoundException for an id the resources do not know.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
