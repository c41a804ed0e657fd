/*
 * Binds one video detail row. The constructor maps an array of five view slots from the layout,
 * hands the cover image and two text views to ItemVideoGroupBinding, clears their tags and
 * schedules a first bind. setVariable stores a VideoDetail and sets dirty bit 1. executeBindings
 * takes and clears the dirty bits under the lock; if bit 1 or 2 is set, it loads the cover, paints
 * the row background and sets both texts. Every read and write of dirtyFlags happens inside
 * synchronized (this).
 */
package com.velvinia.vod.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoDetail;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class ItemVideoDetailBinding extends ItemVideoGroupBinding {

	public long dirtyFlags = -1;

	public final RelativeLayout rootLayout;

	public ItemVideoDetailBinding(View view) {
		this(view, ItemBinder.mapBindings(view, 5, null));
	}

	private ItemVideoDetailBinding(View view, Object[] obj) {
		super(view, (ShapeableImageView) obj[2], (TextView) obj[4], (TextView) obj[3]);
		this.imageCover.setTag(null);
		((FrameLayout) obj[0]).setTag(null);
		this.rootLayout = (RelativeLayout) obj[1];
		this.rootLayout.setTag(null);
		this.textTitle.setTag(null);
		this.textDesc.setTag(null);
		setRootTag(view);
		synchronized (this) {
			// Bit 2 makes the first executeBindings run before any VideoDetail is set, so the
			// views get a null image, null text and the unselected color.
			this.dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		// Only variable id 4 is accepted; any other id returns false and changes nothing.
		if (4 == i) {
			videoDetail = (VideoDetail) obj;
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			notifyPropertyChanged(4);
			requestRebind();
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		int colorFromResource = 0;
		StaticImage staticImage = null;
		String summary = null;
		String title = null;
		long j;
		synchronized (this) {
			j = ItemVideoDetailBinding.this.dirtyFlags;
			ItemVideoDetailBinding.this.dirtyFlags = 0L;
		}
		// Reads the inherited field after the lock is released, so it sees whatever setVariable
		// last stored.
		VideoDetail videoDetail = ItemVideoDetailBinding.this.videoDetail;
		long currentDirtyState = j & 3L;
		boolean isSelected = false;
		if (currentDirtyState != 0) {
			if (videoDetail != null) {
				isSelected = videoDetail.isSelected();
				title = videoDetail.getTitle();
				staticImage = videoDetail.getImageStatic();
				summary = videoDetail.getSummary();
			}
			if (currentDirtyState != 0) {
				j |= isSelected ? 8L : 4L;
			}
			// isSelected stays false when videoDetail is null, so an empty row gets
			// R.color.textPrimary and a selected one gets R.color.selectBackground.
			colorFromResource = getColorFromResource(rootLayout, (isSelected) ? R.color.selectBackground : R.color.textPrimary);
		}
		if ((j & 3L) != 0) {
			ImageBindingAdapter.loadImage(imageCover, staticImage);
			rootLayout.setBackground(new ColorDrawable(colorFromResource));
			TextBindingAdapter.setText(textTitle, summary);
			TextBindingAdapter.setText(textDesc, title);
		}
	}
}
