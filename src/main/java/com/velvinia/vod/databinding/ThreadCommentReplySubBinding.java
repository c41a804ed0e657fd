/*
 * Holds the views of a view_thread_comment_reply_sub row and the ThreadCommentReply it shows, and
 * builds that binding from the layout. Three views come in through the constructor and are marked
 * non-null. The like and delete buttons are instead looked up by id under the root. The
 * no-component factories forward a null component to the deprecated overloads, which call
 * ItemBinder. Subclasses supply setReply, while getReply reads the threadCommentReply field.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;

import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentReply;

/**
 * Thread comment Reply Sub-comment
 */
public abstract class ThreadCommentReplySubBinding extends ItemBinder {

	/**
	 * getReply returns this field as it stands, and no code shown assigns it, so it may be null.
	 */
	@Nullable
	public ThreadCommentReply threadCommentReply;

	@NonNull
	public final ImageView imageView;
	@NonNull
	public final TextView titleView;
	@NonNull
	public final ShapeableImageView avatarImage;
	/**
	 * Neither button is marked NonNull: findViewById returns null when the root has no view with
	 * that id, so callers should check before use.
	 */
	public final TextView btnLike;
	public final ImageView btnDelete;

	public ThreadCommentReplySubBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull TextView titleView, @NonNull ShapeableImageView avatarImage) {
		// ItemBinder gets a null first argument and id 0 here, not values from the caller.
		super(null, 0, view);
		this.imageView = imageView;
		this.titleView = titleView;
		this.avatarImage = avatarImage;
		// Both lookups search the root view passed in, so the buttons are found only if they sit
		// inside it.
		this.btnLike = view.findViewById(R.id.btn_like);
		this.btnDelete = view.findViewById(R.id.btn_delete);
	}

	/**
	 * Same as inflate(inflater, null): view_thread_comment_reply_sub is inflated into a new row layout
	 * and no component.
	 */
	@NonNull
	public static ThreadCommentReplySubBinding inflate(@NonNull LayoutInflater inflater) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return inflate(inflater, null);
	}

	/**
	 * Keeps the caller's parent and attach flag, unlike the one-argument form, which builds its
	 * own LinearLayoutCompat row.
	 */
	@NonNull
	public static ThreadCommentReplySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return inflate(inflater, parent, attachToParent, null);
	}

	/**
	 * Forwards with a null component to bind(view, component).
	 */
	@NonNull
	public static ThreadCommentReplySubBinding bind(@NonNull View view) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return bind(view, null);
	}

	/**
	 * Always inflates into a new row layout, as a merge needs a parent.
	 */
	@Deprecated
	@NonNull
	public static ThreadCommentReplySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ItemBinder.inflateInternal(inflater, R.layout.view_thread_comment_reply_sub, new LinearLayoutCompat(inflater.getContext()), true, component);
	}

	@Deprecated
	@NonNull
	public static ThreadCommentReplySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		return ItemBinder.inflateInternal(inflater, R.layout.view_thread_comment_reply_sub, parent, attachToParent, component);
	}

	/**
	 * Passes the component first, then the view and this layout id, to ItemBinder.bind.
	 */
	@Deprecated
	public static ThreadCommentReplySubBinding bind(@NonNull View view, @Nullable Object component) {
		return ItemBinder.bind(component, view, R.layout.view_thread_comment_reply_sub);
	}

	/**
	 * @param reply The new value
	 */
	public abstract void setReply(@Nullable ThreadCommentReply reply);

	/** The bound reply under the name the comment actions read. */
	public ThreadCommentReply getReply() {
		return threadCommentReply;
	}
}
