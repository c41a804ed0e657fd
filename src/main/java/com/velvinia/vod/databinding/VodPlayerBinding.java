/*
 * Holds typed references to the player screen's views, found by id under a given root. bind looks
 * up seventeen child views one after another. When all of them are found, it passes them with the
 * root to the constructor. Otherwise it throws on the first id that found nothing. The fields are
 * final and set once, so a binding matches the view tree it was built from and must be built again
 * for a new tree.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.b.bk.BKLinearLayout;
import com.google.android.material.tabs.TabLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.player.VodVideoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Player screen
 */
public final class VodPlayerBinding implements ViewBinding {
	/**
	 * Like every field below, this is set once by the constructor and points into the tree under
	 * rootView.
	 */
	@NonNull
	public final ImageView btnCast;
	@NonNull
	public final ImageView btnPip;
	@NonNull
	public final TextView btnReload;
	@NonNull
	public final ImageView btnSetting;
	@NonNull
	public final ImageView imgDan;
	@NonNull
	public final BKLinearLayout lytDan;
	@NonNull

	public final LinearLayout lytFail;
	@NonNull
	public final FrameLayout lytTab;
	@NonNull
	public final FrameLayout lytVideo;
	@NonNull
	public final ViewPager2 pager;
	@NonNull
	public final VodVideoView player;
	@NonNull
	public final TabLayout tabs;
	@NonNull

	public final Toolbar toolbar;
	@NonNull
	public final TextView toolbarTitle;
	@NonNull
	public final TextView txtDan;
	@NonNull
	public final TextView txtNote;
	@NonNull
	public final TextView txtRefresh;


	/**
	 * The exact view passed to bind; getRoot returns it unchanged.
	 */
	private final View rootView;

	@Override public View getRoot() { return rootView; }

	/**
	 * Stores the references without checking them, so code calling the constructor directly must
	 * pass views that really are non-null; bind already ensures that.
	 */
	public VodPlayerBinding(View rootView, @NonNull ImageView btnCast, @NonNull ImageView btnPip, @NonNull TextView btnReload, @NonNull ImageView btnSetting, @NonNull ImageView imgDan, @NonNull BKLinearLayout lytDan, @NonNull LinearLayout lytFail,
							 @NonNull FrameLayout lytTab, @NonNull FrameLayout lytVideo, @NonNull ViewPager2 pager, @NonNull VodVideoView player, @NonNull TabLayout tabs, @NonNull Toolbar toolbar
			, @NonNull TextView toolbarTitle, @NonNull TextView txtDan, @NonNull TextView txtNote, @NonNull TextView txtRefresh) {
		this.rootView = rootView;
		this.btnCast = btnCast;
		this.btnPip = btnPip;
		this.btnReload = btnReload;
		this.btnSetting = btnSetting;
		this.imgDan = imgDan;
		this.lytDan = lytDan;
		this.lytFail = lytFail;
		this.lytTab = lytTab;
		this.lytVideo = lytVideo;
		this.pager = pager;
		this.player = player;
		this.tabs = tabs;
		this.toolbar = toolbar;
		this.toolbarTitle = toolbarTitle;
		this.txtDan = txtDan;
		this.txtNote = txtNote;
		this.txtRefresh = txtRefresh;
	}

	@NonNull

	public static VodPlayerBinding bind(@NonNull View rootView) {
		// id always holds the id most recently looked up, so after a failed check it names the
		// view that was missing.
		int id = R.id.btn_cast;
		// findChildViewById returns null when no view under rootView has this id. A view with the
		// id but another class throws ClassCastException here instead of the missing-view error.
		ImageView btnCast = (ImageView) ViewBindings.findChildViewById(rootView, id);
		// Each lookup runs only after the previous one succeeds. The order decides which id is
		// reported when several are missing: if btn_pip and pager are both absent, btn_pip is
		// named.
		if (btnCast != null) {
			id = R.id.btn_pip;
			ImageView btnPip = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (btnPip != null) {
				id = R.id.btn_reload;
				TextView btnReload = (TextView) ViewBindings.findChildViewById(rootView, id);
				if (btnReload != null) {
					id = R.id.btn_setting;
					ImageView btnSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
					if (btnSetting != null) {
						id = R.id.img_dan;
						ImageView imgDan = (ImageView) ViewBindings.findChildViewById(rootView, id);
						if (imgDan != null) {
							id = R.id.lyt_dan;
							BKLinearLayout lytDan = (BKLinearLayout) ViewBindings.findChildViewById(rootView, id);
							if (lytDan != null) {
								id = R.id.lyt_fail;
								LinearLayout lytFail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
								if (lytFail != null) {
									id = R.id.lyt_tab;
									FrameLayout lytTab = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
									if (lytTab != null) {
										id = R.id.lyt_video;
										FrameLayout lytVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
										if (lytVideo != null) {
											id = R.id.pager;
											// The ViewPager2 and the VodVideoView below are looked
											// up the same way as the plain views, with the same
											// class check on the cast.
											ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
											if (pager != null) {
												id = R.id.player;
												VodVideoView player = (VodVideoView) ViewBindings.findChildViewById(rootView, id);
												if (player != null) {
													id = R.id.tabs;
													TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
													if (tabs != null) {
														id = R.id.toolbar;
														Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
														if (toolbar != null) {
															id = R.id.toolbar_title;
															TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
															if (toolbarTitle != null) {
																id = R.id.txt_dan;
																TextView txtDan = (TextView) ViewBindings.findChildViewById(rootView, id);
																if (txtDan != null) {
																	id = R.id.txt_note;
																	TextView txtNote = (TextView) ViewBindings.findChildViewById(rootView, id);
																	if (txtNote != null) {
																		id = R.id.txt_refresh;
																		TextView txtRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
																		if (txtRefresh != null) {
																			// rootView must itself be a CoordinatorLayout, or
																			// this cast throws before any binding is returned.
																			CoordinatorLayout root = (CoordinatorLayout) rootView;
																			return new VodPlayerBinding(rootView, btnCast, btnPip, btnReload, btnSetting, imgDan, lytDan, lytFail
																					, lytTab, lytVideo, pager, player, tabs, toolbar, toolbarTitle, txtDan, txtNote, txtRefresh);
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
			}
		}
		// Reached only when a lookup returned null; getResourceName turns the numeric id into its
		// resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		// If btn_cast is absent, for example, the message ends with the btn_cast resource name,
		// because id was never reassigned.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
