/*
 * Abstract data binding for a thread comment row, laid out like the article comment binding. The
 * constructor takes eight views and finds five more by id under the root, and a concrete subclass
 * implements setThreadComment. Every static bind and inflate overload routes through
 * ItemBinder.bind or inflateInternal with R.layout.view_thread_comment and casts the result to
 * this type. The shorter overloads pass null for the component, and the single-inflater form also
 * passes a null parent and false.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ViewThreadCommentBinding extends ItemBinder {

	public final ImageView avatarImage;

	public final TextView titleText;

	public final TextView contentText;

	public final FrameLayout imageContainer;

	public final LinearLayout actionsLayout;

	public final RelativeLayout replyLayout;

	public final RecyclerView repliesList;

	public final TextView timeText;

	/**
	 * Public and mutable; getThreadComment and getComment both return this same reference, so a
	 * change here shows through both.
	 */
	public ThreadCommentItem mThreadComment;

	public final TextView btnLike;

	public final ImageView btnDelete;

	public final TextView btnViewAll;

	public final FrameLayout lytAvatar;

	public final LinearLayout lytSub;


	public ViewThreadCommentBinding(View view, ImageView imageView, TextView textView, TextView contentText, FrameLayout frameLayout, LinearLayout linearLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView2) {
		// The first two super arguments are always null and 0 for this binding.
		super(null, 0, view);
		this.avatarImage = imageView;
		this.titleText = textView;
		this.contentText = contentText;
		this.imageContainer = frameLayout;
		this.actionsLayout = linearLayout;
		this.replyLayout = relativeLayout;
		this.repliesList = recyclerView;
		this.timeText = textView2;
		// These five lookups return null when the layout lacks the id, and the fields keep that
		// null without a check.
		this.btnLike = view.findViewById(R.id.btn_like);
		this.btnDelete = view.findViewById(R.id.btn_delete);
		this.btnViewAll = view.findViewById(R.id.btn_view_all);
		this.lytAvatar = view.findViewById(R.id.lyt_avatar);
		this.lytSub = view.findViewById(R.id.lyt_sub);
	}

	public ThreadCommentItem getThreadComment() {
		return mThreadComment;
	}

	/** The bound comment under the name the comment actions read. */
	public ThreadCommentItem getComment() {
		return mThreadComment;
	}

	public static ViewThreadCommentBinding bind(@NonNull View view) {
		DataBinderMapperImpl dataBinderMapper = BindingFinder.mapper;
		return bind(view, null);
	}

	@Deprecated
	public static ViewThreadCommentBinding bind(@NonNull View view, @Nullable Object obj) {
		// Throws ClassCastException if ItemBinder returns a binding of another type for this view.
		return (ViewThreadCommentBinding) ItemBinder.bind(obj, view, R.layout.view_thread_comment);
	}

	@NonNull
	public static ViewThreadCommentBinding inflate(@NonNull LayoutInflater layoutInflater) {
		DataBinderMapperImpl dataBinderMapper = BindingFinder.mapper;
		return inflate(layoutInflater, null);
	}

	@NonNull
	public static ViewThreadCommentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		DataBinderMapperImpl dataBinderMapper = BindingFinder.mapper;
		// Supplies a null component and defers to the four-argument overload below.
		return inflate(layoutInflater, viewGroup, z, null);
	}

	@Deprecated
	@NonNull
	public static ViewThreadCommentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
		return (ViewThreadCommentBinding) inflateInternal(layoutInflater, R.layout.view_thread_comment, null, false, obj);
	}

	@Deprecated
	@NonNull
	public static ViewThreadCommentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object componentRoot) {
		return (ViewThreadCommentBinding) inflateInternal(layoutInflater, R.layout.view_thread_comment, viewGroup, z, componentRoot);
	}

	public abstract void setThreadComment(ThreadCommentItem threadCommentItem);
}
