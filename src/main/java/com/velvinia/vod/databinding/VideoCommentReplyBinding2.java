/*
 * Binds a video comment reply row: it collects the row's views, keeps a bit set of pending changes
 * and copies fields of a VideoCommentReply into the views. setReply stores the reply, sets bit 1
 * and asks for a rebind; setVariable(4, value) calls setReply. executeBindings takes and clears
 * the flags under the object's lock and refreshes every view when bit 1 or bit 2 is set. The
 * constructor sets bit 2, so the first pass runs even before any reply arrives.
 */
package com.velvinia.vod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adapter.AdapterDataSetter;
import com.jalnenor.ItemBinder;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.data.VideoCommentUser;
import com.text.TextBindingAdapter;

/**
 * Video comment reply sub-item
 */
public final class VideoCommentReplyBinding2 extends ViewVideoCommentReplySubBinding {

	/**
	 * Maps R.id.btn_delete to slot 5 of the array from mapBindings; the constructor casts that
	 * slot to ImageView for the parent.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.btn_delete, 5);
	}

	/**
	 * Starts at -1, so every bit reads as dirty; the constructor narrows it to 2.
	 */
	public long mDirtyFlags = -1L;

	@NonNull
	public final TextView contentView;
	@NonNull
	public final TextView nicknameView;

	public VideoCommentReplyBinding2(View[] root) {
		// The 6 is the slot count; the constructor reads indices 0 through 5.
		this(root, ItemBinder.mapBindings(root, 6, sViewsWithIds));
	}

	private VideoCommentReplyBinding2(View[] root, Object[] viewBindings) {
		super(root[0], (ImageView) viewBindings[5], (TextView) viewBindings[3], (ShapeableImageView) viewBindings[1]);
		super.contentView.setTag(null);
		avatarImage.setTag(null);
		((RelativeLayout) viewBindings[0]).setTag(null);
		nicknameView = (TextView) viewBindings[2];
		nicknameView.setTag(null);
		contentView = (TextView) viewBindings[4];
		contentView.setTag(null);
		this.setRootTag(root);
		synchronized (this) {
			// Bit 2 alone: 2 & 3 is non-zero, so the first pass runs with no reply and sets every
			// view to null text or not selected.
			mDirtyFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public void executeBindings() {
		long mLocalDirtyFlags;
		synchronized (this) {
			// Reading and zeroing the flags under one lock means a setReply during this pass sets
			// a fresh bit and triggers another pass instead of being lost.
			mLocalDirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		VideoCommentReply rootReply = reply;
		boolean applyFlag = false;
		String rootLikeCountText = null;
		String replyTargetNickname = null;
		String stringCalculatedAvatar = null;
		String content = null;
		if ((mLocalDirtyFlags & 3L) != 0L) {
			// With a null reply, or a reply with a null user, the defaults above reach the views:
			// null text, a null avatar and not selected.
			if (rootReply != null) {
				applyFlag = rootReply.getCanLikeX();
				replyTargetNickname = rootReply.getReplyTargetNickname();
				rootLikeCountText = rootReply.getLikeCountText();
				content = rootReply.getContent();
				VideoCommentUser replyUser = rootReply.getUser();
				if (replyUser != null) {
					stringCalculatedAvatar = replyUser.getAvatar();
				}
			}
		}

		if ((mLocalDirtyFlags & 3L) != 0L) {
			// The parent's contentView shows the like count text and is selected when getCanLikeX
			// is true; this class's own contentView, from slot 4, gets the reply text.
			TextBindingAdapter.setText(super.contentView, rootLikeCountText);
			AdapterDataSetter.setSelected(super.contentView, applyFlag);
			ImageBindingAdapter.loadImage(avatarImage, stringCalculatedAvatar);
			TextBindingAdapter.setText(nicknameView, replyTargetNickname);
			TextBindingAdapter.setText(contentView, content);
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		// Only variable id 4 is handled, and other ids return false; a value of another type
		// throws ClassCastException.
		if (4 == variableId) {
			this.setReply((VideoCommentReply) value);
			return true;
		}

		return false;
	}

	/**
	 * @param reply The new value
	 */
	@Override
	public void setReply(@Nullable VideoCommentReply reply) {
		this.reply = reply;
		synchronized (this) {
			mDirtyFlags = mDirtyFlags | 0x1L;
		}
		// Uses the same id 4 that setVariable accepts.
		notifyPropertyChanged(4);
		super.requestRebind();
	}
}
